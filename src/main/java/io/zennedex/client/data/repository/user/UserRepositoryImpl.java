/*
 * Builds the domain User and its settings from values held in PreferencesManager, and writes
 * settings back through its setters. getUser formats the stored phone number and attaches the name
 * and the settings read by getUserSettings, while updateUserSettings writes each settings field
 * back. Each suspend-style method ignores its continuation and returns its result at once.
 */
package io.zennedex.client.data.repository.user;

import android.content.Context;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.User;
import io.zennedex.client.domain.UserSettings;
import io.zennedex.client.domain.repository.UserRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryImpl implements UserRepository {
    private final Context context;
    private final PreferencesManager preferencesManager;
    private final PhoneNumberCurator phoneNumberCurator;

    public UserRepositoryImpl(Context context,
                              PreferencesManager preferencesManager,
                              PhoneNumberCurator phoneNumberCurator) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesManager, "preferencesManager");
        Intrinsics.checkParameterIsNotNull(phoneNumberCurator, "phoneNumberCurator");
        this.context = context;
        this.preferencesManager = preferencesManager;
        this.phoneNumberCurator = phoneNumberCurator;
    }

    /**
     * Argument order must match the UserSettings constructor: onboarding shown, phone contacts,
     * latest version, then the two disclaimer flags.
     */
    private final UserSettings getUserSettings() {
        return new UserSettings(
                this.preferencesManager.getHistoryOnboardingShown(),
                this.preferencesManager.getPhoneContacts(),
                this.preferencesManager.getLatestAppVersion(),
                this.preferencesManager.getShowContactDisclaimer(),
                this.preferencesManager.getShowContactDataUsageDisclaimer()
        );
    }

    @Override
    public Object clearAppData(Continuation<? super Unit> $completion) {
        // Clearing app data here is a single call that removes the messages sequence; this method
        // touches no other preference.
        this.preferencesManager.removeMessagesSequence();
        return Unit.INSTANCE;
    }

    @Override
    public Object getCurrentAppVersion(Continuation<? super String> $completion) {
        // A fixed literal that is not read from the installed package, so the reported version
        // changes only when this string is edited.
        return "2.3.3";
    }

    @Override
    public Object getUser(Continuation<? super User> $completion) {
        User user;
        String storedPhoneNumber = this.preferencesManager.getPhoneNumber();
        // With no stored phone number there is no user and null is returned; otherwise the number
        // is formatted against the context before being wrapped.
        if (storedPhoneNumber != null) {
            DomainPhoneNumber phoneNumber = new DomainPhoneNumber(
                    this.phoneNumberCurator.formatNumber(storedPhoneNumber, this.context), null);
            user = new User(phoneNumber, this.preferencesManager.getUserName(), this.getUserSettings());
        } else {
            user = null;
        }
        return user;
    }

    @Override
    public Object updateUserSettings(UserSettings userSettings, Continuation<? super Unit> $completion) {
        this.preferencesManager.setHistoryOnboardingShown(userSettings.getHasSeenCallHistoryOnBoarding());
        this.preferencesManager.setPhoneContacts(userSettings.getLoadPhoneBook());
        // A null latest version is skipped, which keeps whatever version was stored before, while
        // the other four values are always written.
        if (userSettings.getLatestAppVersion() != null) {
            this.preferencesManager.setLatestAppVersion(userSettings.getLatestAppVersion());
        }
        this.preferencesManager.updateContactDisclaimer(userSettings.getShowNewContactDisclaimer());
        this.preferencesManager.updateContactDataUsageDisclaimer(userSettings.getShowContactUsageDisclaimer());
        return Unit.INSTANCE;
    }
}
