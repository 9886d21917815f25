package io.zennedex.client.data.repository.user;

import android.content.Context;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.User;
import io.zennedex.client.domain.UserSettings;
import io.zennedex.client.domain.repository.UserRepository;

import k.k_2;
import k.o.d_2;
import k.q.c.j_2;

/**
 * Reads and writes the user and the user's settings through PreferencesManager.
 */
public final class UserRepositoryImpl implements UserRepository {
    private final Context context;
    private final PreferencesManager preferencesManager;
    private final PhoneNumberCurator phoneNumberCurator;

    public UserRepositoryImpl(Context context,
                              PreferencesManager preferencesManager,
                              PhoneNumberCurator phoneNumberCurator) {
        j_2.f(context, "context");
        j_2.f(preferencesManager, "preferencesManager");
        j_2.f(phoneNumberCurator, "phoneNumberCurator");
        this.context = context;
        this.preferencesManager = preferencesManager;
        this.phoneNumberCurator = phoneNumberCurator;
    }

    /**
     * Rebuilds settings from stored preferences. The argument order must follow the UserSettings
     * constructor.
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
    public Object clearAppData(d_2<? super k_2> $completion) {
        // Only the stored messages sequence is removed. The phone number, name and settings stay.
        this.preferencesManager.removeMessagesSequence();
        return k_2.a;
    }

    @Override
    public Object getCurrentAppVersion(d_2<? super String> $completion) {
        // The version is a fixed literal and is not read from the installed package.
        return "2.3.3";
    }

    @Override
    public Object getUser(d_2<? super User> $completion) {
        User user;
        // With no stored phone number there is no user, and null is returned.
        String storedPhoneNumber = this.preferencesManager.getPhoneNumber();
        if (storedPhoneNumber != null) {
            DomainPhoneNumber phoneNumber = new DomainPhoneNumber(
                    this.phoneNumberCurator.formatNumber(storedPhoneNumber, this.context), null, 2, null);
            user = new User(phoneNumber, this.preferencesManager.getUserName(), this.getUserSettings());
        } else {
            user = null;
        }
        return user;
    }

    @Override
    public Object updateUserSettings(UserSettings userSettings, d_2<? super k_2> $completion) {
        this.preferencesManager.setHistoryOnboardingShown(userSettings.getHasSeenCallHistoryOnBoarding());
        this.preferencesManager.setPhoneContacts(userSettings.getLoadPhoneBook());
        // A null latest version leaves the stored one unchanged. Every other setting is always
        // overwritten.
        if (userSettings.getLatestAppVersion() != null) {
            this.preferencesManager.setLatestAppVersion(userSettings.getLatestAppVersion());
        }
        this.preferencesManager.updateContactDisclaimer(userSettings.getShowNewContactDisclaimer());
        this.preferencesManager.updateContactDataUsageDisclaimer(userSettings.getShowContactUsageDisclaimer());
        return k_2.a;
    }
}
