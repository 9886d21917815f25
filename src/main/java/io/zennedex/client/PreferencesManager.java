/*
 * Stores the user's session data and settings as key-value pairs in one private SharedPreferences
 * file, each getter reading one key and each setter writing one. Getters return null for missing
 * strings and false for missing flags. Most writes use apply, which updates memory at once and
 * writes to disk in the background; setInstallationId and setRegistrationType use commit, which
 * writes synchronously. clearAllData wipes the session keys but keeps the installation id and
 * registration type.
 */
package io.zennedex.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import l.q.c.f_2;
import l.q.c.j_2;

/**
 * Class which manages all application user data
 */
public final class PreferencesManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Name of the SharedPreferences file; changing it would open a new empty file and leave the
     * values stored under the old name unreachable.
     */
    private static final String PREFERENCES_NAME = "zennedex";
    /**
     * Some methods use the literals "device-id", "phone-number" and "installation-id" instead of
     * these constants, and the two spellings must stay equal; e.g. getDeviceId reads "device-id"
     * while setDeviceId writes DEVICE_ID.
     */
    private static final String DEVICE_ID = "device-id";
    private static final String PHONE_NUMBER = "phone-number";
    private static final String INSTALLATION_ID = "installation-id";
    private static final String ACCESS_TOKEN = "access-token";
    /**
     * Public, so code outside this class can refer to the user-name key by this constant.
     */
    public static final String USER_NAME = "user-name";
    private static final String HISTORY_ONBOARDING = "history-onboarding";
    private static final String PHONE_CONTACTS = "phone-contacts";
    private static final String MESSAGES_SEQUENCE = "messages-sequence";
    private static final String LATEST_APP_VERSION = "latest_app_version";
    private static final String REGISTRATION_TYPE = "registration-type";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        j_2.f(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, 0);
    }

    /**
     * Removes eight keys in one apply; installation-id and registration-type are left, so after
     * clearing, getInstallationId and getRegistrationType still return their old values while
     * getAccessToken returns null.
     */
    public final void clearAllData() {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.remove(DEVICE_ID);
        edit.remove("phone-number");
        edit.remove(ACCESS_TOKEN);
        edit.remove(USER_NAME);
        edit.remove(HISTORY_ONBOARDING);
        edit.remove(PHONE_CONTACTS);
        edit.remove(MESSAGES_SEQUENCE);
        edit.remove(LATEST_APP_VERSION);
        edit.apply();
    }

    /**
     * Returns null when no token was stored, or after removeAccessToken or clearAllData.
     */
    public final String getAccessToken() {
        return this.preferences.getString(ACCESS_TOKEN, null);
    }

    public final String getDeviceId() {
        return this.preferences.getString("device-id", null);
    }

    /**
     * False until setHistoryOnboardingShown(true) has been called, and false again after
     * clearAllData.
     */
    public final boolean getHistoryOnboardingShown() {
        return this.preferences.getBoolean(HISTORY_ONBOARDING, false);
    }

    public final String getInstallationId() {
        return this.preferences.getString("installation-id", null);
    }

    public final String getLatestAppVersion() {
        return this.preferences.getString(LATEST_APP_VERSION, null);
    }

    public final String getMessagesSequence() {
        return this.preferences.getString(MESSAGES_SEQUENCE, null);
    }

    /**
     * A flag, not a list of contacts: false when unset.
     */
    public final boolean getPhoneContacts() {
        return this.preferences.getBoolean(PHONE_CONTACTS, false);
    }

    public final String getPhoneNumber() {
        return this.preferences.getString("phone-number", null);
    }

    /**
     * Unlike most keys, this one survives clearAllData.
     */
    public final String getRegistrationType() {
        return this.preferences.getString(REGISTRATION_TYPE, null);
    }

    public final String getUserName() {
        return this.preferences.getString(USER_NAME, null);
    }

    /**
     * Removes only the token; the phone number, user name and other keys stay.
     */
    public final void removeAccessToken() {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.remove(ACCESS_TOKEN);
        edit.apply();
    }

    public final void removeDeviceId() {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.remove(DEVICE_ID);
        edit.apply();
    }

    public final void removeMessagesSequence() {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.remove(MESSAGES_SEQUENCE);
        edit.apply();
    }

    public final void removePhoneNumber() {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.remove("phone-number");
        edit.apply();
    }

    /**
     * Each setter opens its own editor and applies one change, so calling several setters in a row
     * makes several separate writes rather than one batch.
     */
    public final void setAccessToken(String accessToken) {
        j_2.f(accessToken, "accessToken");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString(ACCESS_TOKEN, accessToken);
        edit.apply();
    }

    public final void setDeviceId(String deviceId) {
        j_2.f(deviceId, "deviceId");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString(DEVICE_ID, deviceId);
        edit.apply();
    }

    /**
     * Takes any boolean, so passing false resets the flag explicitly.
     */
    public final void setHistoryOnboardingShown(boolean shown) {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putBoolean(HISTORY_ONBOARDING, shown);
        edit.apply();
    }

    /**
     * Written with commit, which blocks the calling thread until the write finishes, so the value
     * is on disk when this returns.
     */
    public final void setInstallationId(String installationId) {
        j_2.f(installationId, "installationId");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString("installation-id", installationId);
        edit.commit();
    }

    public final void setLatestAppVersion(String version) {
        j_2.f(version, "version");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString(LATEST_APP_VERSION, version);
        edit.apply();
    }

    public final void setMessagesSequence(String sequence) {
        j_2.f(sequence, "sequence");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString(MESSAGES_SEQUENCE, sequence);
        edit.apply();
    }

    public final void setPhoneContacts(boolean phoneContacts) {
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putBoolean(PHONE_CONTACTS, phoneContacts);
        edit.apply();
    }

    public final void setPhoneNumber(String phoneNumber) {
        j_2.f(phoneNumber, "phoneNumber");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString("phone-number", phoneNumber);
        edit.apply();
    }

    /**
     * Also committed synchronously, like setInstallationId.
     */
    public final void setRegistrationType(String type) {
        j_2.f(type, "type");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString(REGISTRATION_TYPE, type);
        edit.commit();
    }

    public final void setUserName(String userName) {
        j_2.f(userName, "userName");
        SharedPreferences sharedPreferences = this.preferences;
        j_2.b(sharedPreferences, "preferences");
        Editor edit = sharedPreferences.edit();
        j_2.b(edit, "editor");
        edit.putString(USER_NAME, userName);
        edit.apply();
    }

    /**
     * Holds no state; the constructor taking f_2 only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
