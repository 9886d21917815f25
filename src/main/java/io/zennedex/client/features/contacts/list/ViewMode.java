/*
 * Lists the three modes the contact list can open in, each carrying the string resource id used as
 * its screen title.
 */
package io.zennedex.client.features.contacts.list;

import io.zennedex.client.R;

public enum ViewMode {
    Normal(R.string.menu_contacts),
    StartPhoneCall(R.string.new_call_title),
    StartChat(R.string.messages_start_new_title);

    private final int title;

    ViewMode(final int title) {
        this.title = title;
    }

    public final int getTitle() {
        return title;
    }
}
