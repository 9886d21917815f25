/*
 * Turns a loaded DomainContact into a DoneLoading view state. It builds the detail rows and copies
 * them, together with the contact's fields, into the given state.
 */
package io.zennedex.client.features.contacts.details;

import io.zennedex.client.R;
import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsStateReducer {

   public final ContactDetailsViewState reduce(ContactDetailsViewState viewState, DomainContact contact) {
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      Intrinsics.checkNotNullParameter(contact, "contact");

      List listItems = new ArrayList();
      // Phone rows come first, in the contact's order. A number with a null type or empty text is
      // skipped, so two numbers where one has a null type yield one row.
      for (DomainPhoneNumber number : contact.getNumbers()) {
         if (number.getNumberType() != null && number.getNumber().length() > 0) {
            listItems.add(new ContactDetailItem.PhoneNumberItem(number.getNumberType(), number.getNumber()));
         }
      }
      // Company and then notes each add an information row only when non-null and non-empty, so
      // they always follow the phone rows.
      if (contact.getCompany() != null && contact.getCompany().length() > 0) {
         listItems.add(new ContactDetailItem.InformationItem(R.string.contact_details_company_title, contact.getCompany()));
      }
      if (contact.getNotes() != null && contact.getNotes().length() > 0) {
         listItems.add(new ContactDetailItem.InformationItem(R.string.contact_details_notes_title, contact.getNotes()));
      }

      // Arguments are positional, so their order must match copy's parameters: loading state, id,
      // display name, photo source, phone flag, rows.
      return viewState.copy(
          UiState.DoneLoading.INSTANCE, contact.getId(), contact.getDisplayName(), contact.getPhotoSource(),
              contact.isPhone(), listItems
      );
   }
}
