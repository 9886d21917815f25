/*
 * Navigation actions the contact details screen can request: messaging, calling, editing and
 * leaving.
 */
package io.zennedex.client.features.contacts.details;

public interface ContactDetailsNavigator {

   void goToMessage(String number);

   void startPhoneCall(String phoneNumber);

   void goToEditContact(String contactId);

   void exitContactDetails();
}
