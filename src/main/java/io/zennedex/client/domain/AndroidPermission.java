package io.zennedex.client.domain;

import k.q.c.f_2;

/**
 * Each subclass is a single shared INSTANCE holding the exact system permission string, so
 * permissions can be compared by identity or by that string.
 */
public abstract class AndroidPermission {

    private AndroidPermission(String systemPermissionName) {
        this.systemPermissionName = systemPermissionName;
    }

    /**
     * The marker argument is ignored; every subclass here passes null.
     */
    public /* synthetic */ AndroidPermission(String systemPermissionName, f_2 marker) {
        this(systemPermissionName);
    }

    public final String getSystemPermissionName() {
        return systemPermissionName;
    }

    private final String systemPermissionName;

    public static final class RecordAudio extends AndroidPermission {

        public static final RecordAudio INSTANCE = new RecordAudio();

        private RecordAudio() {
            super("android.permission.RECORD_AUDIO", null);
        }
    }

    public static final class ReadPhoneState extends AndroidPermission {

        public static final ReadPhoneState INSTANCE = new ReadPhoneState();

        private ReadPhoneState() {
            super("android.permission.READ_PHONE_STATE", null);
        }
    }

    public static final class ReadContact extends AndroidPermission {

        public static final ReadContact INSTANCE = new ReadContact();

        private ReadContact() {
            super("android.permission.READ_CONTACTS", null);
        }
    }

    /**
     * Result type of PermissionsRepository.getPermissionState.
     */
    public enum State {
        GRANTED,
        NOT_GRANTED
    }
}
