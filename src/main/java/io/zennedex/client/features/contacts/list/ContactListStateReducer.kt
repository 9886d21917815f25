/*
 * Turns a contact load result into the contact list view state. A failed load becomes an error
 * state, and an empty list clears the rows. Otherwise each contact is kept in its given order,
 * with a header row inserted whenever the initial letter changes. The view mode decides which row
 * actions are offered, and StartChat mode also puts a new-contact row first. The incoming view
 * state is copied rather than changed.
 */
package io.zennedex.client.features.contacts.list

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.Try
import io.zennedex.client.util.isFalse

class ContactListStateReducer {

    /**
     * Normal mode offers both the call and the chat action, while StartPhoneCall and StartChat
     * each offer only their own.
     */
    private fun showStartCallAction(mode: ViewMode): Boolean {
        return mode == ViewMode.StartPhoneCall || mode == ViewMode.Normal
    }

    private fun showStartChatAction(mode: ViewMode): Boolean {
        return mode == ViewMode.StartChat || mode == ViewMode.Normal
    }

    /**
     * A contact with an empty displayName gets a header whose text is empty, so all such contacts
     * next to each other share one blank header.
     */
    private fun toListHeader(contact: DomainContact): ContactListItem {
        val header = if (contact.displayName.isEmpty()) {
            ""
        } else contact.displayName.first().uppercaseChar().toString()

        return ContactListItem(
                contactId = null,
                text = header,
                type = ContactListItem.Type.HEADER,
                showBadge = false,
                avatarPath = null,
                showStartCall = false,
                showStartChat = false,
                customPhoneName = ""
        )
    }

    private fun toListItem(contact: DomainContact, showStartCall: Boolean, showStartChat: Boolean): ContactListItem {
        return ContactListItem(
                contactId = contact.id,
                text = contact.displayName,
                type = ContactListItem.Type.ITEM,
                showBadge = contact.isPhone.isFalse(),
                avatarPath = contact.photoSource,
                showStartCall = showStartCall,
                showStartChat = showStartChat,
                customPhoneName = ""
        )
    }

    fun reduce(viewState: ContactListViewState, contactListState: Try<List<DomainContact>, Unit>): ContactListViewState {
        // A null from getOrNull, meaning no list was produced, is treated as contacts not found.
        return when (val contactList = contactListState.getOrNull()) {
            null -> viewState.copy(state = UiState.ErrorContactsNotFound)

            // Any empty list matches by equality; the state changes and the shown list is cleared.
            emptyList<DomainContact>() -> {
                viewState.copy(state = UiState.DoneLoading, contactList = mutableListOf())
            }

            else -> {
                val list = mutableListOf<ContactListItem>()
                // The seed "*" is never equal to a header built from a letter, so the first
                // contact always opens with a header.
                var previousHeaderText = "*"

                val showStartCallAction = showStartCallAction(viewState.viewMode)
                val showStartChatAction = showStartChatAction(viewState.viewMode)

                for (contact in contactList) {
                    // a new header is added whenever the initial letter changes
                    val header = toListHeader(contact)
                    // Only neighbouring contacts are compared, so the order of the input decides
                    // the headers. For example, Anna, adam, Bob gives A, Anna, adam, B, Bob, but
                    // Anna, Bob, Al gives A, Anna, B, Bob, A, Al.
                    if (header.text.equals(previousHeaderText, ignoreCase = true).isFalse()) {
                        list.add(header)
                        previousHeaderText = header.text
                    }
                    list.add(toListItem(contact, showStartCallAction, showStartChatAction))
                }

                // The new-contact row goes in at index 0, above the first header. It is only added
                // when there is at least one contact, because the empty branch returns earlier.
                if (viewState.viewMode == ViewMode.StartChat) {
                    list.add(0, ContactListItem(
                            contactId = null,
                            text = "",
                            type = ContactListItem.Type.NEW_CONTACT,
                            showBadge = false,
                            avatarPath = null,
                            showStartCall = false,
                            showStartChat = false,
                            customPhoneName = ""))
                }

                viewState.copy(
                        state = UiState.DoneLoading,
                        contactList = list
                )
            }
        }
    }



}
