/*
 * Ties Twilio voice events, Android's TelecomManager and notifications to one self-managed calling
 * account for this app. The constructor builds a single PhoneAccountHandle for TelephonyService.
 * register publishes that handle, isEnabled checks that the system lists it, and incoming and
 * outgoing calls both go through it. Incoming invites reach messageListener, which stores the
 * invite and caller and asks TelecomManager to add the call; outgoing calls go through an access
 * token refresh and then startCall. currentCaller, currentCallInvite and currentHandler are shared
 * mutable state: the listener and startCall write them, setters let other code replace them, and
 * the notification builders read currentCaller for their text.
 */
package io.zennedex.client.telephony;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.util.Log;

import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.MessageListener;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.ContactDisplay;
import io.zennedex.client.History;
import io.zennedex.client.PhoneNumber;
import io.zennedex.client.R;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.call.AcceptService;
import io.zennedex.client.call.DeclineService;
import io.zennedex.client.call.IncomingCallActivity;
import io.zennedex.client.call.OngoingCallActivity;
import io.zennedex.client.call.OngoingService;
import io.zennedex.client.call.OutgoingCallActivity;
import io.zennedex.client.data.api.RemoteApi;

import j.a.a0.b.a;
import j.a.a0.b.b;
import j.a.a0.b.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import l.l.e_2;
import l.p.c.i_2;
import l.t.f_2;

/**
 * Facade class for managing phone calls.
 */
public final class TelephonyManager {

    /**
     * Every PendingIntent below uses this one request code. They stay distinct because each
     * targets a different activity or service class, and FLAG_UPDATE_CURRENT replaces an existing
     * PendingIntent for the same target.
     */
    public static final int CALL_REQUEST_CODE = 1;
    /**
     * Separate ids let removeIncomingNotification and removeOngoingNotification cancel one
     * notification without touching the other.
     */
    public static final int INCOMING_NOTIFICATION_ID = 1;
    public static final int ONGOING_NOTIFICATION_ID = 2;

    /**
     * Serves both as the extra key in removeOutgoingCall(Context) and as the broadcast action in
     * removeOutgoingCall().
     */
    public static final String FINISH_EXTRA = "finish";

    /**
     * These ids must match what createNotificationChannels registers; the names are the labels
     * users see for the channels in system settings.
     */
    public static final String INCOMING_CHANNEL_ID = "incoming-channel";
    public static final String INCOMING_CHANNEL_NAME = "Incoming calls";
    public static final String ONGOING_CHANNEL_ID = "ongoing-channel";
    public static final String ONGOING_CHANNEL_NAME = "Calls in progress";

    public static final Companion Companion = new Companion(null);

    private final Context context;
    private final ResourceManager resourceManager;
    private final RemoteApi remoteApi;

    private final TelecomManager telecomManager;
    private final NotificationManager notificationManager;
    private final ComponentName componentName;
    private final PhoneAccountHandle phoneAccountHandle;

    private final MessageListener messageListener;

    /**
     * The caller shown in notification text. Each incoming invite and each startCall replaces it,
     * and it stays null until one of them or setCurrentCaller runs.
     */
    private ContactDisplay currentCaller;
    private CallInvite currentCallInvite;
    /**
     * Set only through setCurrentHandler; onCancelledCallInvite declines through it and does
     * nothing while it is null.
     */
    private TelephonyService.ConnectionHandler currentHandler;

    public TelephonyManager(Context context,
                            ResourceManager resourceManager,
                            RemoteApi remoteApi,
                            AnalyticsManager analyticsManager) {
        this.context = context;
        this.resourceManager = resourceManager;
        this.remoteApi = remoteApi;

        // Get system managers
        telecomManager = context.getSystemService(TelecomManager.class);
        // A missing TelecomManager or NotificationManager stops construction here, because the
        // later methods call into both without any checks.
        if (telecomManager == null) {
            i_2.j();
            throw null;
        }
        notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            i_2.j();
            throw null;
        }

        // Phone account handle for this app's connection service
        componentName = new ComponentName(context, TelephonyService.class);
        // register registers this same handle, with id "zennedex", and the permission checks and
        // outgoing call extras use it too; isEnabled instead matches accounts by componentName.
        phoneAccountHandle = new PhoneAccountHandle(componentName, "zennedex");

        // Listener for Twilio message events
        messageListener = new MessageListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onCallInvite(CallInvite callInvite) {
                q.a.a.a("Twilio call invite from " + callInvite.getFrom());

                // The invite is stored before anything else, so getCurrentCallInvite already
                // returns it when addNewIncomingCall is made below.
                currentCallInvite = callInvite;
                String callerCache = resourceManager.getContactNameOrNull(callInvite.getFrom());
                // A locally known contact name wins; otherwise the "zennedexContactName" custom
                // parameter is used. The name is null when neither exists.
                String zennedexName = callerCache != null ? callerCache : (String) callInvite.getCustomParameters().get("zennedexContactName");
                currentCaller = new ContactDisplay(zennedexName, null, callInvite.getFrom(), null, 10, null);
                q.a.a.d("Set current caller: " + currentCaller);
                analyticsManager.recordRinging(callInvite);

                // Let the server know we've successfully received the call notification.
                String callSid = callInvite.getCallSid();
                // The server is told that the invite arrived. Both callbacks only call q.a.a.b,
                // and nothing below depends on their outcome.
                remoteApi.notifyCallInvitationReceived(callSid).h(new j.a.a0.e.a() {
                    @Override
                    public final void run() {
                        q.a.a.b("Logged received call");
                    }
                }, new j.a.a0.e.c<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        q.a.a.b("Error logging call");
                    }
                });

                // Every path ends one of two ways: either TelecomManager is asked to add the
                // incoming call with no extras, or the invite is rejected. Rejection happens when
                // the account is not permitted an incoming call and also when either telecom call
                // throws.
                try {
                    if (telecomManager.isIncomingCallPermitted(getPhoneAccountHandle())) {
                        telecomManager.addNewIncomingCall(getPhoneAccountHandle(), null);
                    } else {
                        q.a.a.b("Incoming call not permitted");
                        callInvite.reject(context);
                    }
                } catch (Exception ex) {
                    q.a.a.c(ex);
                    callInvite.reject(context);
                }
            }

            @Override
            public void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException) {
                q.a.a.d("Call invite cancelled: " + (callException != null ? callException.toString() : null));
                // Only the handler set through setCurrentHandler is declined; currentCallInvite
                // and currentCaller keep their values.
                TelephonyService.ConnectionHandler handler = currentHandler;
                if (handler != null) {
                    handler.decline();
                }
            }
        };
    }

    /**
     * Runs after the access token refresh in the chain returned to the caller. The block skips
     * startCall when the number is null or f_2.m reports it. It reaches the emitter's a call
     * either way, so a skipped number sends no different signal.
     */
    public final a placeCall(final PhoneNumber phoneNumber) {
        return remoteApi.refreshAccessToken().b(new j.a.a0.f.e.a.b(new d_2() {
            @Override
            public final void subscribe(b emitter) {
                CharSequence number = phoneNumber.getNumber();
                boolean isBlank;
                if (number != null && !f_2.m(number)) {
                    isBlank = false;
                } else {
                    isBlank = true;
                }

                if (!isBlank) {
                    startCall(phoneNumber.getNumber());
                }

                ((j.a.a0.f.e.a.b.a) emitter).a();
            }
        }));
    }

    /**
     * Unlike the other two entry points, this one passes the number to startCall without the null
     * or f_2.m test.
     */
    public final a placeCall(final String number) {
        return remoteApi.refreshAccessToken().b(new j.a.a0.f.e.a.b(new d_2() {
            @Override
            public final void subscribe(b emitter) {
                startCall(number);
                ((j.a.a0.f.e.a.b.a) emitter).a();
            }
        }));
    }

    /**
     * Follows the same flow as placeCall(PhoneNumber), but takes the number from a history entry.
     */
    public final a returnCall(final History history) {
        return remoteApi.refreshAccessToken().b(new j.a.a0.f.e.a.b(new d_2() {
            @Override
            public final void subscribe(b emitter) {
                CharSequence number = history.getNumber();
                boolean isBlank;
                if (number != null && !f_2.m(number)) {
                    isBlank = false;
                } else {
                    isBlank = true;
                }

                if (!isBlank) {
                    startCall(history.getNumber());
                }

                ((j.a.a0.f.e.a.b.a) emitter).a();
            }
        }));
    }

    /**
     * Both early returns only call q.a.a.b. The chain that called startCall is not told, and the
     * emitter call after it still runs.
     */
    private final void startCall(String number) {
        // 0 is PackageManager.PERMISSION_GRANTED, the same test that isEnabled writes with the
        // constant.
        if (f.h.b.f_2.f(context, "android.permission.MANAGE_OWN_CALLS") != 0) {
            q.a.a.b("Manage own calls permissions missing");
            return;
        }

        if (!telecomManager.isOutgoingCallPermitted(phoneAccountHandle)) {
            q.a.a.b("Outgoing call not permitted");
            return;
        }

        // currentCaller is replaced before the call is placed, so getOngoingNotification shows the
        // dialed number. The name part is null when resourceManager knows no contact for that
        // number.
        currentCaller = new ContactDisplay(
                resourceManager.getContactNameOrNull(number),
                null,
                number,
                null, 10, null);

        // The tel URI plus the phone account handle extra route the call through this app's
        // self-managed account rather than any other calling account.
        Uri parts = Uri.fromParts("tel", number, null);
        Bundle extras = new Bundle();
        extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle);
        telecomManager.placeCall(parts, extras);
    }

    public final void createNotificationChannels() {
        // Incoming calls get high importance and the default ringtone, with the sound tagged as
        // ringtone usage.
        NotificationChannel incomingChannel = new NotificationChannel(INCOMING_CHANNEL_ID, INCOMING_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        incomingChannel.setSound(alert, (new AudioAttributes.Builder())
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());

        // Ongoing calls get low importance, and no sound is set on the channel.
        NotificationChannel ongoingChannel = new NotificationChannel(ONGOING_CHANNEL_ID, ONGOING_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

        notificationManager.createNotificationChannels(e_2.l(new NotificationChannel[]{incomingChannel, ongoingChannel}));
    }

    /**
     * Returns true only when READ_PHONE_STATE is granted and some call-capable account belongs to
     * TelephonyService. The loop stops at the first account for which i_2.a holds on its component
     * and componentName. For example, a list holding one SIM account and then this app's account
     * returns true on the second pass, while an empty list returns false without looping.
     */
    public final boolean isEnabled() {
        if (f.h.b.f_2.f(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        List<PhoneAccountHandle> phoneAccounts = telecomManager.getCallCapablePhoneAccounts();

        if (!(phoneAccounts.isEmpty())) {
            Iterator<PhoneAccountHandle> iterator = phoneAccounts.iterator();
            PhoneAccountHandle account;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                account = iterator.next();
            } while (!i_2.a(account.getComponentName(), componentName));

            return true;
        }

        return false;
    }

    /**
     * With the self-managed capability, calls on this account are shown by the app's own screens
     * rather than the system in-call interface.
     */
    public final void register() {
        PhoneAccount phoneAccount = (new PhoneAccount.Builder(phoneAccountHandle, "Zennedex"))
                .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
                .build();
        telecomManager.registerPhoneAccount(phoneAccount);
        q.a.a.a("PhoneAccount registered");
    }

    public final void removeIncomingNotification() {
        notificationManager.cancel(INCOMING_NOTIFICATION_ID);
    }

    public final void removeOngoingNotification() {
        notificationManager.cancel(ONGOING_NOTIFICATION_ID);
    }

    /**
     * Reopens OutgoingCallActivity with a FINISH_EXTRA extra whose value is empty, so only the
     * key's presence carries the request. No FLAG_ACTIVITY_NEW_TASK is set, so the caller must
     * pass an activity context.
     */
    public final void removeOutgoingCall(Context activityContext) {
        Intent intent = new Intent(activityContext, OutgoingCallActivity.class);
        intent.putExtra(FINISH_EXTRA, "");
        activityContext.startActivity(intent);
    }

    /**
     * Sends FINISH_EXTRA as a local broadcast action instead of starting the activity. The
     * activity class in the intent does not limit delivery, because receivers below are chosen by
     * matching their filters.
     */
    public final void removeOutgoingCall() {
        Intent intent = new Intent(context, OutgoingCallActivity.class);
        intent.setAction(FINISH_EXTRA);
        f.p.a.a localBroadcastManager = f.p.a.a.a(context);
        // Local broadcast of the finish action, queued for delivery by the manager's handler
        synchronized (localBroadcastManager.b) {
            String action = intent.getAction();
            String resolvedType = intent.resolveTypeIfNeeded(localBroadcastManager.a.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme "
                        + scheme + " of intent " + intent);
            }

            // Only receivers registered for this exact action are candidates; when there are none,
            // nothing is queued and no message is sent.
            ArrayList<f.p.a.a.c> entries = localBroadcastManager.c.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }

                ArrayList<f.p.a.a.c> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    f.p.a.a.c receiver = entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + receiver.a);
                    }

                    // The c flag marks a receiver already chosen in this pass, so a receiver
                    // listed twice is added once.
                    if (receiver.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                        continue;
                    }

                    // A negative result means no match, and the debug branch then names the part
                    // that failed.
                    int match = receiver.a.match(action, resolvedType, scheme, data,
                            categories, "LocalBroadcastManager");
                    if (match >= 0) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" +
                                    Integer.toHexString(match));
                        }
                        if (receivers == null) {
                            receivers = new ArrayList<>();
                        }
                        receivers.add(receiver);
                        receiver.c = true;
                    } else {
                        if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = "action";
                                    break;
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = "category";
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = "data";
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }

                if (receivers != null) {
                    // The flags are cleared after the scan so the same receivers can match the
                    // next broadcast.
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).c = false;
                    }
                    localBroadcastManager.d.add(new f.p.a.a.b(intent, receivers));
                    // A message is sent only when none is pending, so several broadcasts queued in
                    // d share one pending message 1.
                    if (!localBroadcastManager.e.hasMessages(1)) {
                        localBroadcastManager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    public final void showIncomingNotification() {
        // The intent starts a fresh task with CLEAR_TASK, so the incoming screen replaces whatever
        // that task held. The same PendingIntent serves as both the tap target and the full-screen
        // intent.
        Intent fullScreen = new Intent(context, IncomingCallActivity.class);
        fullScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        PendingIntent fullScreenPending = PendingIntent.getActivity(context, CALL_REQUEST_CODE, fullScreen, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent accept = new Intent(context, AcceptService.class);
        PendingIntent acceptPending = PendingIntent.getService(context, CALL_REQUEST_CODE, accept, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Action acceptAction = (new Notification.Action.Builder(
                Icon.createWithResource(context, R.drawable.ic_notification_accept),
                context.getResources().getString(R.string.incoming_accept),
                acceptPending)).build();

        Intent decline = new Intent(context, DeclineService.class);
        PendingIntent declinePending = PendingIntent.getService(context, CALL_REQUEST_CODE, decline, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Action declineAction = (new Notification.Action.Builder(
                Icon.createWithResource(context, R.drawable.ic_notification_decline),
                context.getResources().getString(R.string.incoming_decline),
                declinePending)).build();

        // setOngoing keeps the notification from being swiped away while the call rings. The text
        // is the caller's title, and it is left blank when currentCaller is null.
        Notification notification = (new Notification.Builder(context, INCOMING_CHANNEL_ID))
                .setOngoing(true)
                .setContentIntent(fullScreenPending)
                .setFullScreenIntent(fullScreenPending, true)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(context.getResources().getString(R.string.incoming_title))
                .setContentText(currentCaller != null ? currentCaller.getTitle() : null)
                .addAction(acceptAction)
                .addAction(declineAction).build();
        notification.flags |= 4;
        // Posting under INCOMING_NOTIFICATION_ID replaces any earlier incoming notification, and
        // removeIncomingNotification cancels it.
        notificationManager.notify(INCOMING_NOTIFICATION_ID, notification);
    }

    public final void showOngoingCall() {
        // Started from the stored context without an activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed; CLEAR_TASK removes activities already in that task.
        Intent call = new Intent(context, OngoingCallActivity.class);
        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        context.startActivity(call);
    }

    /**
     * Builds the notification but does not post it; the id and the notification are returned
     * together in an l.e_2 for the caller to use. Tapping it starts OngoingService through
     * finishPending.
     */
    public final l.e_2<Integer, Notification> getOngoingNotification() {
        Intent finish = new Intent(context, OngoingService.class);
        PendingIntent finishPending = PendingIntent.getService(context, CALL_REQUEST_CODE, finish, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = (new Notification.Builder(context, ONGOING_CHANNEL_ID))
                .setOngoing(true)
                .setContentIntent(finishPending)
                .setSmallIcon(R.drawable.ic_ongoing)
                .setContentTitle(context.getResources().getString(R.string.ongoing_notification_title))
                .setContentText(currentCaller != null ? currentCaller.getTitle() : null)
                .build();
        return new l.e_2<>(ONGOING_NOTIFICATION_ID, notification);
    }

    /**
     * Uses the same launch flags as showOngoingCall; removeOutgoingCall is how this class later
     * closes the screen.
     */
    public final void showOutgoingCall() {
        Intent call = new Intent(context, OutgoingCallActivity.class);
        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        context.startActivity(call);
    }

    public final PhoneAccountHandle getPhoneAccountHandle() {
        return phoneAccountHandle;
    }

    public final TelecomManager getTelecomManager() {
        return telecomManager;
    }

    public final NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final ContactDisplay getCurrentCaller() {
        return currentCaller;
    }

    public final CallInvite getCurrentCallInvite() {
        return currentCallInvite;
    }

    public final MessageListener getMessageListener() {
        return messageListener;
    }

    public final TelephonyService.ConnectionHandler getCurrentHandler() {
        return currentHandler;
    }

    public final void setCurrentCaller(ContactDisplay currentCaller) {
        this.currentCaller = currentCaller;
    }

    public final void setCurrentCallInvite(CallInvite currentCallInvite) {
        this.currentCallInvite = currentCallInvite;
    }

    public final void setCurrentHandler(TelephonyService.ConnectionHandler currentHandler) {
        this.currentHandler = currentHandler;
    }

    /**
     * Holds no state; the constructor taking an l.p.c.f_2 only delegates to the private one.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(l.p.c.f_2 marker) {
            this();
        }
    }
}
