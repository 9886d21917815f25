/*
 * Posts grouped, high-importance notifications for missed calls, voicemails and new messages. The
 * two public methods pick an id, title, body and tap intent, then hand them to
 * makeNotificationInternal. That method scans the active notifications of the same group and uses
 * createBuilder to extend any existing notification with that id by one inbox line. After posting,
 * it rebuilds a single summary through buildSummaryNotification when the group already held other
 * notifications. The channel id doubles as the group key.
 */
package io.zennedex.client.data.services.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationCompat.InboxStyle;

import io.zennedex.client.R;
import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainMessage;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.PhoneCall;
import io.zennedex.client.navigation.IntentFactoryKt;
import io.zennedex.client.util.ContextExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingNotificator {
    /**
     * Channel id and group key for missed calls and voicemails; the missed-call path passes the
     * same string as a literal.
     */
    public static final String MISSED_CALL_NOTIFICATION_CHANNEL = "io.zennedex.newActivity";
    public static final String MISSED_CALL_NOTIFICATION_NAME = "Zennedex Activity";
    /**
     * Missed-call summary slot. It differs from the message summary id 0, so each group's summary
     * replaces only its own previous summary.
     */
    public static final int MISSED_CALL_SUMMARY_NOTIFICATION_ID = 1;
    public static final String NEW_MESSAGE_NOTIFICATION_CHANNEL = "io.zennedex.newMessage";
    public static final String NEW_MESSAGE_NOTIFICATION_NAME = "New Zennedex Messages";
    public static final int NEW_MESSAGE_SUMMARY_NOTIFICATION_ID = 0;
    @Deprecated
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public MessagingNotificator(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Counts and lists the group's notifications. The expanded title is the count followed by the
     * title suffix, and each line is that notification's title extra. For example, three entries
     * titled A, B and C give a title starting with 3 and the lines A, B and C.
     */
    private final Notification buildSummaryNotification(List<? extends StatusBarNotification> notificationList, String groupKey, String summaryTitle, String summaryTitleTextSuffix, String summaryBodyTextSuffix) {
        InboxStyle inboxStyle = new InboxStyle();
        inboxStyle.setBigContentTitle(notificationList.size() + summaryTitleTextSuffix);
        inboxStyle.setSummaryText(summaryTitle);
        Iterator<? extends StatusBarNotification> iterator = notificationList.iterator();
        while (iterator.hasNext()) {
            StatusBarNotification statusBarNotification = iterator.next();
            Object line = statusBarNotification.getNotification().extras.get("android.title");
            inboxStyle.addLine(line != null ? line.toString() : null);
        }

        // The channel id passed to the builder is the group key, matching the channel that
        // makeNotificationInternal creates.
        Builder builder = new Builder(context, groupKey);
        builder.setContentTitle(summaryTitle);
        builder.setContentText(notificationList.size() + summaryBodyTextSuffix);
        builder.setSmallIcon(R.drawable.ic_notification_logo);
        builder.setStyle(inboxStyle);
        builder.setGroup(groupKey);
        // Marks this notification as the summary of its group
        builder.setGroupSummary(true);
        Notification summaryNotification = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(summaryNotification, "NotificationCompat.Build…rue)\n            .build()");
        return summaryNotification;
    }

    /**
     * Builds one entry whose title is the sender text. Its inbox lines are those stored in the
     * existing notification's extras, with summaryMessage appended last. An existing notification
     * holding two lines is rebuilt showing three, and the collapsed text is the newest message.
     */
    private final Builder createBuilder(String text, StatusBarNotification statusBarNotification, String summaryMessage, String groupKey, Uri sound, PendingIntent contentIntent) {
        InboxStyle messageSummaryStyle = new InboxStyle();
        messageSummaryStyle.setBigContentTitle(text);
        // Carry over the lines already shown in the existing notification
        CharSequence[] previousLines = null;
        if (statusBarNotification != null) {
            Notification hostNotification = statusBarNotification.getNotification();
            Bundle extras = hostNotification != null ? hostNotification.extras : null;
            if (extras != null) {
                previousLines = extras.getCharSequenceArray("android.textLines");
            }
        }
        // No existing notification, or one without stored lines, starts from an empty array, so
        // the new message is the only line.
        if (previousLines == null) {
            previousLines = new CharSequence[0];
        }

        for (int index = 0; index < previousLines.length; ++index) {
            CharSequence line = previousLines[index];
            messageSummaryStyle.addLine(line);
        }

        messageSummaryStyle.addLine(summaryMessage);
        Builder builder = new Builder(context, groupKey);
        builder.setSmallIcon(R.drawable.ic_notification_logo);
        builder.setContentTitle(text);
        builder.setContentText(summaryMessage);
        // Auto-cancel removes the entry once it is tapped and its intent fires.
        builder.setAutoCancel(true);
        builder.setSound(sound);
        builder.setContentIntent(contentIntent);
        builder.setGroup(groupKey);
        builder.setStyle(messageSummaryStyle);
        Intrinsics.checkExpressionValueIsNotNull(builder, "NotificationCompat.Build…tyle(messageSummaryStyle)");
        return builder;
    }

    /**
     * Posts or updates the notification with this id in groupKey, then refreshes the group's
     * summary. Expects groupKey to be non-null, which holds because both callers pass a literal;
     * summaryTitle and summaryBody are string resource ids.
     */
    private final void makeNotificationInternal(Intent activityIntent, int id, String text, String summaryMessage, String groupKey, String channelName, int summaryNotificationId, int summaryTitle, int summaryBody) {
        NotificationManager notificationManager = ContextExtensionsKt.notificationManager(context);
        StatusBarNotification[] activeStatusBarNotifications = notificationManager.getActiveNotifications();
        Intrinsics.checkExpressionValueIsNotNull(activeStatusBarNotifications, "notificationManager\n    …     .activeNotifications");
        List<StatusBarNotification> matchingStatusBarNotifications = new ArrayList<>();
        int notificationCount = activeStatusBarNotifications.length;

        for (int index = 0; index < notificationCount; ++index) {
            StatusBarNotification statusBarNotification = activeStatusBarNotifications[index];
            Intrinsics.checkExpressionValueIsNotNull(statusBarNotification, "statusBarNotification");
            Notification hostNotification = statusBarNotification.getNotification();
            // A null notification gives a null group, which cannot equal the non-null groupKey, so
            // the flags check after && is never reached for it.
            String notificationGroup = hostNotification != null ? hostNotification.getGroup() : null;
            // Only non-summary notifications already in this group are considered, for both the
            // line carry-over and the summary.
            if (Intrinsics.areEqual(notificationGroup, groupKey) && (hostNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                matchingStatusBarNotifications.add(statusBarNotification);
            }
        }

        // The first active group member with the same id is the one being replaced, and its lines
        // are carried into the new notification.
        StatusBarNotification existingNotification = null;
        Iterator<StatusBarNotification> iterator = matchingStatusBarNotifications.iterator();

        boolean sameId;
        while (iterator.hasNext()) {
            StatusBarNotification candidate = iterator.next();
            Intrinsics.checkExpressionValueIsNotNull(candidate, "statusBarNotification");
            sameId = candidate.getId() == id;
            if (sameId) {
                existingNotification = candidate;
                break;
            }
        }

        // The notification id is the request code, so each notification keeps its own pending
        // intent (its extras are not replaced by another's); FLAG_ONE_SHOT lets it be sent once.
        Builder messageBuilder = createBuilder(text, existingNotification, summaryMessage, groupKey, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), PendingIntent.getActivity(context, id, activityIntent, PendingIntent.FLAG_ONE_SHOT));
        // The channel uses the group key as its id and is created before each post, so the notify
        // call below has a channel to target.
        NotificationChannel channel = new NotificationChannel(groupKey, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
        // Posting with an id that is already shown replaces that notification in place.
        notificationManager.notify(id, messageBuilder.build());
        // The group list was taken before posting, so a group's first notification gets no
        // summary. The summary is built from the group as it stands after posting.
        if (matchingStatusBarNotifications.isEmpty()) {
            return;
        } else {
            // Example: a message from A is posted alone, with no summary. A message from B then
            // finds A in the group and is posted; if the re-query returns A and B, the summary
            // count is 2. A repeat from A finds A, replaces it, and the summary lists whatever
            // members the re-query returns.
            List<StatusBarNotification> groupNotifications = new ArrayList<>();
            for (StatusBarNotification posted : notificationManager.getActiveNotifications()) {
                Notification postedNotification = posted.getNotification();
                // Uses the same group and non-summary filter as the first scan, so the summary,
                // which is flagged as a group summary, never counts itself.
                if (postedNotification != null && groupKey.equals(postedNotification.getGroup()) && (postedNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                    groupNotifications.add(posted);
                }
            }
            String summaryTitleText = this.context.getString(summaryTitle);
            Intrinsics.checkExpressionValueIsNotNull(summaryTitleText, "context.getString(summaryTitle)");
            String summaryTitleSuffix = this.context.getString(summaryBody);
            Intrinsics.checkExpressionValueIsNotNull(summaryTitleSuffix, "context.getString(summaryBody)");
            String summaryBodySuffix = this.context.getString(summaryBody);
            Intrinsics.checkExpressionValueIsNotNull(summaryBodySuffix, "context.getString(summaryBody)");
            Notification summaryNotification = buildSummaryNotification(groupNotifications, groupKey, summaryTitleText, summaryTitleSuffix, summaryBodySuffix);
            notificationManager.notify(summaryNotificationId, summaryNotification);
        }
    }

    /**
     * Shows a missed call, or a new voicemail when the call carries one, under the missed-call
     * group with summary id 1.
     */
    public final void notifyMissedPhoneCall(PhoneCall phoneCall) {
        Intrinsics.checkParameterIsNotNull(phoneCall, "phoneCall");
        DomainPhoneNumber number = phoneCall.getNumber();
        String phoneString = number != null ? number.getNumber() : null;
        // A caller's number hash keys the notification, so repeat missed calls from that number
        // update one entry. With no number the id is the hash of the missed-call channel id.
        int requestCode = phoneString != null ? phoneString.hashCode() : MISSED_CALL_NOTIFICATION_CHANNEL.hashCode();
        // With no contact, the caller is shown as the unknown-name string; a contact whose display
        // name is null fails the null check on the next line and throws.
        String callerName = phoneCall.getContact() == null ? this.context.getString(R.string.unknown_name) : phoneCall.getContact().getDisplayName();
        Intrinsics.checkExpressionValueIsNotNull(callerName, "if (phoneCall.contact ==…etDisplayName()\n        }");
        // Voicemail presence picks both the body text and the screen the tap opens, so the two
        // always agree.
        String missOfNewVoiceMailMsg = phoneCall.getVoiceMail() == null ? this.context.getString(R.string.missed_call_body) : this.context.getString(R.string.missed_call_body_voicemail);
        Intrinsics.checkExpressionValueIsNotNull(missOfNewVoiceMailMsg, "if (phoneCall.voiceMail …body_voicemail)\n        }");
        Intent callDialogIntent = phoneCall.getVoiceMail() == null ? IntentFactoryKt.makeMissedCallIntent(this.context) : IntentFactoryKt.makeNewVoiceMailIntent(this.context);
        this.makeNotificationInternal(callDialogIntent, requestCode, callerName, missOfNewVoiceMailMsg, "io.zennedex.newActivity", "Zennedex Activity", 1, R.string.missed_call_summary_notification_title, R.string.missed_call_summary_notification_body);
    }

    /**
     * Shows a new message under the message group with summary id 0. The contact may be null, but
     * message and phoneNumber must not be.
     */
    public final void notifyNewSmsReceived(DomainMessage message, DomainContact contact, DomainPhoneNumber phoneNumber) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        // The id is the hash of the DomainPhoneNumber object itself, whereas missed calls hash the
        // number string. Messages whose numbers hash alike update and extend one entry.
        int id = phoneNumber.hashCode();
        String numberName = contact != null ? contact.getDisplayName() : null;
        if (numberName == null) {
            numberName = this.context.getString(R.string.unknown_contact);
            Intrinsics.checkExpressionValueIsNotNull(numberName, "context.getString(R.string.unknown_contact)");
        }

        // A message without text still raises a notification, using the no-message-text string as
        // its line.
        String text = message.getText();
        if (text == null) {
            text = this.context.getString(R.string.no_message_text);
            Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.no_message_text)");
        }

        Intent activityIntent = IntentFactoryKt.makeNewSmsIntent(this.context, phoneNumber.getNumber());
        this.makeNotificationInternal(activityIntent, id, numberName, text, "io.zennedex.newMessage", "New Zennedex Messages", 0, R.string.new_message_summary_notification_title, R.string.new_message_summary_notification_body);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
