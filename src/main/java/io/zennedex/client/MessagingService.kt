package io.zennedex.client

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.twilio.voice.Voice
import io.zennedex.client.data.DataRepository
import io.zennedex.client.telephony.TelephonyManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID

class MessagingService : FirebaseMessagingService() {

    lateinit var analyticsManager: AnalyticsManager

    lateinit var dataRepository: DataRepository

    lateinit var resourceManager: ResourceManager

    lateinit var telephonyManager: TelephonyManager

    override fun onCreate() {
        super.onCreate()
        ((application) as MainApplication).component.inject(this)
        Timber.d("FCM creating service")
    }

    /**
     * Handles all incoming firebase messages.
     *
     * @param message FCM message containing the notification
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("FCM message received ${message.data}")
        // This is recorded for every message, including ones of unknown type.
        analyticsManager.recordFCM()
        // notificationType is checked before twi_message_type, so a payload that carries both is
        // handled by the first matching branch.
        if (message.data["notificationType"] == "NewMessage") {
            handleNewMessage(message)
        }
        else if (message.data["notificationType"] == "MessageChanged") {
            handleChangedMessage(message)
        }
        else if (message.data["notificationType"] == "MissedCall") {
            handleMissedCall(message)
        }
        else if (message.data["twi_message_type"] == "twilio.voice.call") {
            handleTwilioMessage(message)
        }
        else {
            // A message with no recognised type is only logged and is otherwise dropped.
            Timber.e("Unknown message type")
        }
    }

    /**
     * Called if an FCM registration token is generated for this device.
     */
    override fun onNewToken(token: String) {
        // The token is only logged here. It is not stored or sent anywhere.
        Timber.d("FCM new token: $token")
    }

    /**
     * Method to handle new message received
     *
     * @param remoteMessage The new message received.
     */
    private fun handleNewMessage(remoteMessage: RemoteMessage) {
        // Parse message
        val message = Message(
                id = remoteMessage.data["id"] ?: UUID.randomUUID().toString(),
                number = remoteMessage.data["number"],
                text = remoteMessage.data["text"],
                received = remoteMessage.data["received"]?.let { parseTimestamp(it) },
                viewed = false,
                status = remoteMessage.data["status"]
        )

        // Add the new message to the database
        dataRepository.storeMessage(message).subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onComplete = {
                    Timber.i("Chat message received from ${message.number}")
                }
        )

        // No notification while the activity is visible
        if (isActivityVisible()) {
            // The message is stored before this check, so it reaches the database whether or not a
            // notification is shown.
            return
        }

        // Show a notification
        message.number?.let {
            // The notification id is number.hashCode(), so every notification for one number,
            // message or missed call, reuses the same id and replaces the previous one.
            sendNotification(message.text ?: "No message text",
                    ContactDisplay(
                            resourceManager.getContactNameOrNull(it), it)
                            .title, it.hashCode(), true)
        }
    }

    /**
     * Method to handle a status change to a message.
     *
     * @param remoteMessage The new message received.
     */
    private fun handleChangedMessage(remoteMessage: RemoteMessage) {
        // Parse data
        val id = remoteMessage.data["id"]
        val status = remoteMessage.data["status"]

        // Check for null
        if (id == null || status == null) {
            // Both fields are required. Nothing is updated when either is missing.
            return
        }

        // Update the status of message in the database
        dataRepository.updateMessageStatus(id, status).subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onComplete = {
                    Timber.i("Chat message updated ${remoteMessage.data["id"]}")
                }
        )
    }

    /**
     * Method to handle an incoming missed call or voicemail message.
     *
     * @param remoteMessage The incoming missed call message received.
     */
    private fun handleMissedCall(remoteMessage: RemoteMessage) {
        // Obtain a voicemail object if a voicemail exists
        val voicemail: Voicemail?
        if (remoteMessage.data["hasVoicemail"].equals("true", ignoreCase = true)) {
            // equals() on a null String? returns false, so a missing hasVoicemail means no
            // voicemail. The comparison ignores case.
            val voicemailUrl = remoteMessage.data["voicemailUrl"]
            // A missing or non-numeric duration becomes null rather than failing.
            val voicemailDuration = remoteMessage.data["voicemailDuration"]?.toIntOrNull()
            // Without an id, this random UUID differs from the one generated for the History
            // below.
            val voicemailID = remoteMessage.data["id"] ?: UUID.randomUUID().toString()
            voicemail = Voicemail(voicemailUrl, voicemailDuration, false, voicemailID)
        } else {
            voicemail = null
        }

        // Construct history object
        val history = History(
                id = remoteMessage.data["id"] ?: UUID.randomUUID().toString(),
                number = remoteMessage.data["number"],
                instant = remoteMessage.data["received"]?.let { parseTimestamp(it) },
                voicemail = voicemail
        )

        // Add the new missed call history to the database
        dataRepository.addHistoryIfMissingAndUpdateVoicemails(history)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onComplete = {
                        Timber.i("Missed call message received from ${history.number}")
                    }
                )

        // No notification while the activity is visible
        if (isActivityVisible()) {
            return
        }

        // Show a notification
        history.number?.let {
            // The text depends only on whether a voicemail was present, since voicemail is set
            // only when hasVoicemail is "true".
            sendNotification(
                    if (voicemail == null) "Missed Call" else "New Voicemail",
                    ContactDisplay(resourceManager.getContactNameOrNull(it), it).title,
                    it.hashCode(),
                    false
            )
        }
    }

    /**
     * Method to handle an incoming Twilio voice message.
     *
     * @param remoteMessage The incoming Twilio voice message
     */
    private fun handleTwilioMessage(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            // Exceptions from the Twilio SDK are caught and logged so a bad payload does not crash
            // the service.
            Voice.handleMessage(this, data, telephonyManager.getMessageListener())
        } catch (e: Exception) {
            Timber.e("Handle Twilio message failure: $e")
        }
    }

    /**
     * Method to create the parent summary notification
     *
     * @param notifications List of existing notifications
     * @param group The notification group name
     * @param title The title of the summary notification
     * @param bigTitleTextTail Text to place in the summary notification title
     * @param contentTextTail Text to place in the summary notification content text
     *
     * @return Summary notification
     */
    private fun buildSummaryNotification(notifications: List<StatusBarNotification>,
                                         group: String, title: String, bigTitleTextTail: String,
                                         contentTextTail: String): Notification {
        // Create summary notification and add each child notification title
        val summaryNotification = NotificationCompat.InboxStyle()
                .setBigContentTitle("${notifications.size}$bigTitleTextTail")
                .setSummaryText(title)
        for (currentNotification in notifications) {
            // Add any text in current notification to summary
            summaryNotification.addLine(
                    currentNotification.notification.extras.get(NotificationCompat.EXTRA_TITLE)
                            ?.toString())
        }

        // Build summary notification
        return NotificationCompat.Builder(this, group)
                .setContentTitle(title)
                .setContentText("${notifications.size}$contentTextTail")
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setStyle(summaryNotification)
                .setGroup(group)
                .setGroupSummary(true)
                .build()
    }

    /**
     * Method that displays a notification from an FCM message.
     *
     * @param text The text contained within the message notification
     * @param title The title contained within the message notification
     * @param notificationId The ID to use for this notification
     * @param isMessage If the notification is a message or not
     */
    private fun sendNotification(text: String, title: String, notificationId: Int,
                                 isMessage: Boolean) {
        // Intent to open the main activity
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity in the task instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with the same intent yields one shared PendingIntent for all
        // notifications. It stays usable for each of them and is immutable.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Set notification parameters
        val group = if (isMessage) "io.zennedex.newMessage" else
            "io.zennedex.newActivity"
        val channelTitle = if (isMessage) "New Zennedex SMS" else "Zennedex Activity"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Check if a message exists for this thread
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as
                NotificationManager
        // This list is read before notify() below, so it holds only the notifications already
        // shown in this group, not the one being posted.
        val activeNotifications = notificationManager.activeNotifications.filter {
            it.notification?.group == group }
        // When a notification for this number is already showing, its lines are carried into the
        // new one by getMessage().
        val currentNotification = activeNotifications.firstOrNull { it.id == notificationId }

        // Add the new line to the existing notification or create a new one
        val notificationBuilder = getMessage(title, currentNotification, text, group, defaultSoundUri,
                pendingIntent)

        // Create channel to show notifications.
        val channel = NotificationChannel(group, channelTitle,
                NotificationManager.IMPORTANCE_HIGH)
        // The group name doubles as the channel id. Creating a channel that already exists changes
        // no settings, so this is repeated on every notification.
        notificationManager.createNotificationChannel(channel)

        // Display notification
        notificationManager.notify(notificationId, notificationBuilder.build())

        // Create and display new summary notification
        sendSummaryNotification(notificationManager, notificationManager.activeNotifications.filter {
            it.notification?.group == group &&
                    ((it.notification?.flags ?: 0) and Notification.FLAG_GROUP_SUMMARY) == 0 },
                group, isMessage)
    }

    /**
     * Method that sends a summary notification.
     *
     * @param notificationManager Class to run notifications
     * @param notifications List of current notifications
     * @param group Notification group to send summary notification to
     * @param isMessage If the notification is a message or not
     */
    private fun sendSummaryNotification(notificationManager: NotificationManager,
                                        notifications: List<StatusBarNotification>, group: String,
                                        isMessage: Boolean) {
        // Return if notification list is empty
        if (notifications.isNullOrEmpty())
            return

        // Create a new summary notification to collate other notifications
        val titleText = if (isMessage) "New Zennedex Messages" else "Zennedex Activity"
        // With 3 notifications in the list, the titles read "3 new messages" and "3 messages
        // received".
        val bigTextTail = if (isMessage) " new messages" else " notifications"
        val contentTail = if (isMessage) " messages received" else " notifications"
        val summary = this.buildSummaryNotification(notifications, group, titleText, bigTextTail,
                contentTail)

        // Display summary notification
        val summaryId = if (isMessage) 0 else 1
        notificationManager.notify(summaryId, summary)
    }

    /**
     * Method to construct a new message notification and collate with existing notifications for
     * the same thread into a single notification.
     *
     * @param title String representing the sender of the message.
     * @param currentNotification The notification related to the title or null if none exists.
     * @param text The message text.
     * @param group The notification group for this notification.
     * @param defaultSoundUri URI of the default sound to use for this notification.
     * @param pendingIntent PendingIntent to navigate to main activity.
     */
    private fun getMessage(title: String, currentNotification: StatusBarNotification?, text: String,
                           group: String, defaultSoundUri: Uri?,
                           pendingIntent: PendingIntent): NotificationCompat.Builder {
        // Add existing lines to this notification
        val bigText = NotificationCompat.InboxStyle().setBigContentTitle(title)
        currentNotification?.let {
            // EXTRA_TEXT_LINES holds the lines of the previous InboxStyle. Copying them keeps the
            // thread's earlier messages, with the newest line added last.
            val messages = it.notification?.extras?.getCharSequenceArray(
                    NotificationCompat.EXTRA_TEXT_LINES)
            if (messages != null) {
                for (message in messages) {
                    bigText.addLine(message)
                }
            }
        }

        // Add newest message to this notification
        bigText.addLine(text)

        // Return a new message builder
        return NotificationCompat.Builder(this, group)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setGroup(group)
                .setStyle(bigText)
    }

    companion object {
        /**
         * Parses an ISO date time string, or returns null if it can't be parsed.
         */
        private fun parseTimestamp(timestamp: String): Instant? {
            return try {
                // ISO_DATE_TIME accepts text without an offset or zone, but Instant.from then
                // fails, so such input yields null, as does unparseable text.
                Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(timestamp))
            } catch (e: Exception) {
                null
            }
        }
    }
}
