/*
 * Turns call state updates into system notifications for incoming, ongoing and outgoing ringing
 * calls. Three notification channels are registered as soon as an instance is built.
 * observeDependencies then collects the call manager's state stream in a scope supplied by the
 * caller, and each state either posts or cancels notifications. Each kind of notification has its
 * own fixed ID, so posting again replaces it in place, and cancelling by that ID removes it. The
 * incoming notification opens PhoneCallActivity full screen and offers accept and decline actions
 * backed by services. The ongoing notification is handed to PhoneCallService rather than posted
 * here directly.
 */
package io.zennedex.client.features.phonecalls

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.RingtoneManager
import io.zennedex.client.R
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.features.phonecalls.data.AcceptService
import io.zennedex.client.features.phonecalls.data.DeclineService
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import io.zennedex.client.features.phonecalls.data.OngoingService
import io.zennedex.client.features.phonecalls.data.PhoneCallService
import io.zennedex.client.features.phonecalls.data.PhoneCallState
import io.zennedex.client.features.phonecalls.data.RingingService
import io.zennedex.client.util.notificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PhoneCallNotificator(private val context: Context) {

    /**
     * The channel IDs and names are internal, so other classes in the module can refer to them.
     * The three notification IDs are distinct, so the incoming, ongoing and ringing notifications
     * can all be shown at the same time.
     */
    companion object {
        internal const val INCOMING_CHANNEL_ID = "incoming-channel"
        internal const val INCOMING_CHANNEL_NAME = "Incoming calls"
        internal const val ONGOING_CHANNEL_ID = "ongoing-channel"
        internal const val ONGOING_CHANNEL_NAME = "Calls in progress"
        internal const val RINGING_CHANNEL_NAME = "Calls Ringing"
        internal const val RINGING_CHANNEL_ID = "ringingchannel"
        private const val INCOMING_CALL_NOTIFICATION_ID = 1
        private const val ONGOING_CALL_NOTIFICATION_ID = 2
        private const val RINGING_CALL_NOTIFICATION_ID = 3
        private const val CALL_REQUEST_CODE = 1
    }

    /**
     * The channels are created in init so that every later Notification.Builder call refers to a
     * channel that already exists.
     */
    init {
        createNotificationChannel()
    }

    /**
     * Only the incoming channel has high importance and the default ringtone, with ringtone usage
     * attributes, so that incoming calls alert the user audibly. The ongoing and ringing channels
     * are low importance and make no alert. Creating a channel whose ID already exists does not
     * reset settings the user has changed.
     */
    private fun createNotificationChannel() {
        val incomingCallsChannel = NotificationChannel(
            INCOMING_CHANNEL_ID,
            INCOMING_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            setSound(
                ringtone,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
        }
        val ongoingCallsChannel = NotificationChannel(
            ONGOING_CHANNEL_ID,
            ONGOING_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )

        val ringingCallsChannel = NotificationChannel(
            RINGING_CHANNEL_ID,
            RINGING_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )

        context.notificationManager().createNotificationChannels(
            listOf(
                incomingCallsChannel,
                ongoingCallsChannel,
                ringingCallsChannel
            )
        )
    }

    /**
     * The collection runs for as long as the caller's scope does, so that scope decides how long
     * notifications keep following call state. States other than the six handled below are
     * ignored. For example, a Connected state cancels the ringing and incoming notifications
     * first, then posts the ongoing one.
     */
    fun observeDependencies(
        phoneCallManager: ZennedexPhoneCallManager,
        nonCancellableCoroutineScope: CoroutineScope
    ) {
        nonCancellableCoroutineScope.launch {
            phoneCallManager.phoneCallStateUpdates().collect { status ->
                when (status) {
                    is PhoneCallState.Cancelled -> {
                        removeIncomingNotification()
                    }
                    is PhoneCallState.Connected -> {
                        removeRingingNotification()
                        removeIncomingNotification()
                        showOngoingCallNotification(
                            status.phoneCall.getDisplayNameOrUnknown(
                                context
                            )
                        )
                    }
                    is PhoneCallState.Disconnected -> {

                        removeRingingNotification()
                    }
                    is PhoneCallState.FailedToConnect -> {
                        removeIncomingNotification()
                        removeOngoingNotification()
                    }
                    is PhoneCallState.Receiving -> {
                        showIncomingNotification(
                            status.phoneCall.getDisplayNameOrUnknown(
                                context
                            )
                        )
                    }
                    is PhoneCallState.Ringing -> {
                        showPhoneCallRingingNotification(
                            status.phoneCall.getDisplayNameOrUnknown(
                                context
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The content intent and the full-screen intent are the same PendingIntent. Tapping the
     * notification, or the system launching it full screen on a locked or idle device, starts
     * PhoneCallActivity in a fresh task, because CLEAR_TASK removes any existing activities in
     * that task.
     */
    internal fun showIncomingNotification(callerDisplayName: String) {
        val callActivityIntent = Intent(context, PhoneCallActivity::class.java)
        callActivityIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION

        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            CALL_REQUEST_CODE,
            callActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The accept and decline PendingIntents share the request code, but they target different
        // service classes. Their intents are therefore not equal, and FLAG_UPDATE_CURRENT does not
        // make one replace the other.
        val acceptIntent = Intent(context, AcceptService::class.java)
        val acceptPendingIntent: PendingIntent? =
            PendingIntent.getService(
                context, CALL_REQUEST_CODE, acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        val acceptAction = Notification.Action.Builder(
            Icon.createWithResource(
                context,
                R.drawable.ic_notification_accept
            ),
            context.resources.getString(R.string.incoming_accept),
            acceptPendingIntent
        ).build()
        val declineIntent = Intent(context, DeclineService::class.java)
        val declinePendingIntent: PendingIntent? =
            PendingIntent.getService(
                context, CALL_REQUEST_CODE, declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        val declineAction = Notification.Action.Builder(
            Icon.createWithResource(
                context,
                R.drawable.ic_notification_decline
            ),
            context.resources.getString(R.string.incoming_decline),
            declinePendingIntent
        ).build()

        // setOngoing stops the user from swiping the notification away. FLAG_INSISTENT, added
        // after build, repeats the channel's sound until the notification is cancelled or opened.
        // This is why removeIncomingNotification matters on Cancelled, Connected and
        // FailedToConnect.
        val notification: Notification = Notification.Builder(context, INCOMING_CHANNEL_ID)
            .setOngoing(true)
            .setContentIntent(fullScreenPendingIntent)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(context.resources.getString(R.string.incoming_title))
            .setContentText(callerDisplayName)
            .addAction(acceptAction)
            .addAction(declineAction)
            .build()
            .apply { flags = flags or Notification.FLAG_INSISTENT }
        context.notificationManager().notify(
            INCOMING_CALL_NOTIFICATION_ID, notification
        )
    }

    /**
     * Tapping this notification starts OngoingService. The built notification and its ID are
     * passed to PhoneCallService.showPhoneCallOngoing, so how it is displayed depends on that
     * method. removeOngoingNotification cancels the same ID through the notification manager.
     */
    internal fun showOngoingCallNotification(callerDisplayName: String) {
        val endCallIntent =
            Intent(context, OngoingService::class.java)
        val intent =
            PendingIntent.getService(
                context, CALL_REQUEST_CODE, endCallIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val notification = Notification.Builder(context, ONGOING_CHANNEL_ID)
            .setOngoing(true)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.ic_ongoing)
            .setContentTitle(context.resources.getString(R.string.ongoing_notification_title))
            .setContentText(callerDisplayName)
            .build()
        PhoneCallService.showPhoneCallOngoing(
            context,
            ONGOING_CALL_NOTIFICATION_ID,
            notification
        )
    }

    /**
     * This is posted for an outgoing call while it rings on the other end, on the low-importance
     * ringing channel, so it makes no sound. Tapping it starts RingingService.
     */
    internal fun showPhoneCallRingingNotification(callerDisplayName: String) {
        val endCallIntent =
            Intent(context, RingingService::class.java)
        val intent =
            PendingIntent.getService(
                context, CALL_REQUEST_CODE, endCallIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        val notification: Notification = Notification.Builder(context, RINGING_CHANNEL_ID)
            .setOngoing(true)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.ic_ongoing)
            .setContentTitle(context.resources.getString(R.string.outgoing_type))
            .setContentText(callerDisplayName)
            .build()
        context.notificationManager().notify(
            RINGING_CALL_NOTIFICATION_ID,
            notification
        )
    }

    /**
     * Cancelling an ID that is not currently shown has no effect, so these remove methods are safe
     * to call in any state.
     */
    internal fun removeIncomingNotification() {
        context.notificationManager().cancel(
            INCOMING_CALL_NOTIFICATION_ID
        )
    }

    internal fun removeOngoingNotification() {
        context.notificationManager().cancel(
            ONGOING_CALL_NOTIFICATION_ID
        )
    }

    internal fun removeRingingNotification() {
        context.notificationManager().cancel(
            RINGING_CALL_NOTIFICATION_ID
        )
    }

    /**
     * If the call has no display text, the localized unknown-name string is used, so a
     * notification always has content text.
     */
    private fun PhoneCall.getDisplayNameOrUnknown(context: Context): String {
        return this.displayText ?: context.getString(R.string.unknown_name)
    }
}
