/*
 * Persists user session data and app flags in SharedPreferences: each getter reads one key, and
 * each setter opens an editor, writes one key and saves it. Most writes use apply(), which updates
 * memory at once and writes to disk in the background. The two disclaimer flags, the installation
 * ID and the registration type use commit() instead, which writes synchronously and whose result
 * is discarded. clearAllData removes eight keys in one edit but keeps the installation ID, the
 * registration type and both disclaimer flags, so those survive the reset.
 */
package io.zennedex.client.data;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one private preferences file named "zennedex". When a key was never written, string getters
 * return null and boolean flags return a fixed default.
 */
public final class PreferencesManager {
    /**
     * The name is fixed, so all instances read and write the same file; changing it would leave
     * data already stored under the old name unread.
     */
    private static final String PREFERENCES_NAME = "zennedex";

    /**
     * The only public key, so code outside this class can refer to the user-name entry directly.
     */
    public static final String USER_NAME = "user-name";

    private static final String LATEST_APP_VERSION = "latest_app_version";
    private static final String DEVICE_ID = "device-id";
    private static final String PHONE_NUMBER = "phone-number";
    private static final String ACCESS_TOKEN = "access-token";
    private static final String HISTORY_ONBOARDING = "history-onboarding";
    private static final String PHONE_CONTACTS = "phone-contacts";
    private static final String MESSAGES_SEQUENCE = "messages-sequence";
    /**
     * The stored key is the literal text show-contact-disclaimer:Boolean, suffix included; a key
     * without the suffix would be a separate entry.
     */
    private static final String SHOW_CONTACT_DISCLAIMER =
            "show-contact-disclaimer" + ":Boolean";
    private static final String SHOW_CALL_SMS_DISCLAIMER =
            "show-call-sms-disclaimer" + ":Boolean";
    private static final String INSTALLATION_ID = "installation-id";
    private static final String REGISTRATION_TYPE = "registration-type";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences preferences;

    public PreferencesManager(final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // MODE_PRIVATE restricts the file to this app.
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final String getUserName() {
        return preferences.getString(USER_NAME, null);
    }

    public final String getMessagesSequence() {
        return preferences.getString(MESSAGES_SEQUENCE, null);
    }

    public final String getPhoneNumber() {
        return preferences.getString(PHONE_NUMBER, null);
    }

    /**
     * Returns null before a token is first set, and again after removeAccessToken or clearAllData.
     */
    public final String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, null);
    }

    /**
     * Defaults to false when never set. Reading a key that holds a non-boolean value throws
     * ClassCastException.
     */
    public final boolean getPhoneContacts() {
        return preferences.getBoolean(PHONE_CONTACTS, false);
    }

    public final String getDeviceId() {
        return preferences.getString(DEVICE_ID, null);
    }

    public final String getRegistrationType() {
        return preferences.getString(REGISTRATION_TYPE, null);
    }

    /**
     * Defaults to false, so history onboarding counts as not yet shown until
     * setHistoryOnboardingShown(true) is called.
     */
    public final boolean getHistoryOnboardingShown() {
        return preferences.getBoolean(HISTORY_ONBOARDING, false);
    }

    public final String getLatestAppVersion() {
        return preferences.getString(LATEST_APP_VERSION, null);
    }

    /**
     * Every setter taking a String rejects null through the Kotlin intrinsic check before writing.
     * A getter can therefore return null only when the key was never set or has been removed.
     */
    public final void setUserName(final String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_NAME, userName);
        editor.apply();
    }

    public final void setPhoneNumber(final String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PHONE_NUMBER, phoneNumber);
        editor.apply();
    }

    public final void setAccessToken(final String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    /**
     * Removes only the token; the phone number, device ID and other keys stay until they are
     * removed separately or by clearAllData.
     */
    public final void removeAccessToken() {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(ACCESS_TOKEN);
        editor.apply();
    }

    public final void setDeviceId(final String deviceId) {
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEVICE_ID, deviceId);
        editor.apply();
    }

    /**
     * Reads the show-call-sms-disclaimer:Boolean key and defaults to true, so this disclaimer
     * shows until updateContactDataUsageDisclaimer stores false.
     */
    public final boolean getShowContactDataUsageDisclaimer() {
        return preferences.getBoolean(SHOW_CALL_SMS_DISCLAIMER, true);
    }

    /**
     * Defaults to true until updateContactDisclaimer stores false.
     */
    public final boolean getShowContactDisclaimer() {
        return preferences.getBoolean(SHOW_CONTACT_DISCLAIMER, true);
    }

    public final String getInstallationId() {
        return preferences.getString(INSTALLATION_ID, null);
    }

    public final void setMessagesSequence(final String sequence) {
        Intrinsics.checkParameterIsNotNull(sequence, "sequence");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(MESSAGES_SEQUENCE, sequence);
        editor.apply();
    }

    public final void setHistoryOnboardingShown(final boolean shown) {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(HISTORY_ONBOARDING, shown);
        editor.apply();
    }

    public final void setPhoneContacts(final boolean phoneContacts) {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PHONE_CONTACTS, phoneContacts);
        editor.apply();
    }

    /**
     * Uses commit(), so the flag is on disk before this returns; the boolean success result is
     * ignored.
     */
    public final void updateContactDataUsageDisclaimer(final boolean shouldShow) {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOW_CALL_SMS_DISCLAIMER, shouldShow);
        editor.commit();
    }

    public final void updateContactDisclaimer(final boolean shouldShow) {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOW_CONTACT_DISCLAIMER, shouldShow);
        editor.commit();
    }

    /**
     * Written with commit() and left untouched by clearAllData, so the ID outlives a data reset.
     */
    public final void setInstallationId(final String installationId) {
        Intrinsics.checkParameterIsNotNull(installationId, "installationId");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(INSTALLATION_ID, installationId);
        editor.commit();
    }

    /**
     * Also committed synchronously, and also kept by clearAllData.
     */
    public final void setRegistrationType(final String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(REGISTRATION_TYPE, type);
        editor.commit();
    }

    /**
     * Stored with apply() and erased by clearAllData, unlike the installation ID.
     */
    public final void setLatestAppVersion(final String version) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LATEST_APP_VERSION, version);
        editor.apply();
    }

    public final void removePhoneNumber() {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(PHONE_NUMBER);
        editor.apply();
    }

    public final void removeDeviceId() {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(DEVICE_ID);
        editor.apply();
    }


    public final void removeMessagesSequence() {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(MESSAGES_SEQUENCE);
        editor.apply();
    }

    /**
     * All eight removals go into one editor and are applied together, so readers see either none
     * or all of them removed.
     */
    public final void clearAllData() {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(DEVICE_ID);
        editor.remove(PHONE_NUMBER);
        editor.remove(ACCESS_TOKEN);
        editor.remove(USER_NAME);
        editor.remove(HISTORY_ONBOARDING);
        editor.remove(PHONE_CONTACTS);
        editor.remove(MESSAGES_SEQUENCE);
        editor.remove(LATEST_APP_VERSION);
        editor.apply();
    }

    /**
     * Holds no members, and its single instance is exposed as Companion. The public constructor
     * taking a DefaultConstructorMarker only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
