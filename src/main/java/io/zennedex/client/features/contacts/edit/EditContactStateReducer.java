/*
 * Turns a loaded DomainContact into the edit screen's view state. It copies the given state with
 * loading marked done, uses empty strings in place of null name, company and notes fields, and
 * builds one row per usable phone number, followed by an add-number row.
 */
package io.zennedex.client.features.contacts.edit;

import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces a contact into the [EditContactViewState]
 */
public final class EditContactStateReducer {

    /**
     * Reduces a [DomainContact] to a [EditContactViewState]
     */
    public final EditContactViewState reduce(
            EditContactViewState viewState, DomainContact contact
    ) {
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        Intrinsics.checkParameterIsNotNull(contact, "contact");
        final List<EditContactItem> items = new ArrayList<>();
        for (DomainPhoneNumber number : contact.getNumbers()) {
            // A number becomes a row only if it has a type and a non-empty number, so an entry
            // typed as mobile with number "" is dropped.
            if (number.getNumberType() != null && number.getNumber().length() > 0)
                items.add(new EditContactItem.PhoneNumberItem(
                        number.getNumberType(), number.getNumber()
                ));
        }
        // The add action is always appended last, so a contact with no usable numbers still yields
        // a one-row list.
        items.add(EditContactItem.AddPhoneNumberAction.INSTANCE);

        // The argument order must match copy's parameters: UI state, id, first name, last name,
        // company, notes, items.
        return viewState.copy(
                UiState.DoneLoading.INSTANCE,
                contact.getId(),
                contact.getFirstName() != null ? contact.getFirstName() : "",
                contact.getLastName() != null ? contact.getLastName() : "",
                contact.getCompany() != null ? contact.getCompany() : "",
                contact.getNotes() != null ? contact.getNotes() : "",
                items
        );
    }
}
