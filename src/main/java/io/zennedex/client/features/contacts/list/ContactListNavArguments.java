package io.zennedex.client.features.contacts.list;

import android.os.Bundle;

/**
 * Class denoting arguments sent to the contact list fragment.
 */
public final class ContactListNavArguments {

    /**
     * The instance.
     */
    public static final ContactListNavArguments INSTANCE = new ContactListNavArguments();

    /**
     * Interprets the arguments and returns the viewMode.
     */
    public final ViewMode getViewModeFromArgs(final Bundle args) {
        // A null bundle, a missing key, or a value that is not a ViewMode all fall back to
        // ViewMode.Normal.
        ViewMode viewMode = null;
        if (args != null) {
            final Object key = args.getSerializable(KEY_VIEW_MODE);
            if (key instanceof ViewMode) viewMode = (ViewMode) key;
            else viewMode = null;
        }
        return viewMode != null ? viewMode : ViewMode.Normal;
    }

    /**
     * Creates args for starting a chat.
     *
     * @return the created args
     */
    public final Bundle startAsChat() {
        final Bundle args = new Bundle();
        // Stored as a Serializable under KEY_VIEW_MODE, which is the same key and form
        // getViewModeFromArgs reads back.
        args.putSerializable(KEY_VIEW_MODE, ViewMode.StartChat);
        return args;
    }

    /**
     * Creates args for starting a phone call.
     *
     * @return the created args
     */
    public final Bundle startAsPhoneCall() {
        final Bundle args = new Bundle();
        args.putSerializable(KEY_VIEW_MODE, ViewMode.StartPhoneCall);
        return args;
    }

    /**
     * Private empty constructor to prevent creating instances.
     */
    private ContactListNavArguments() {
    }

    /**
     * Key for [ViewMode] in arguments.
     */
    private static final String KEY_VIEW_MODE = "key_view_mode";
}
