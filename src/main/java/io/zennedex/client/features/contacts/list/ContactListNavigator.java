package io.zennedex.client.features.contacts.list;

/**
 * Interface for [ContactListFragment] to navigate to other screens
 *
 */
public interface ContactListNavigator {

    /**
     * Go to the settings screen.
     */
    void goToSettings();

    /**
     * Go to the chat screen and start chatting with [phoneNumber].
     *
     * @param phoneNumber the phone number to chat with
     */
    void goToMessage(String phoneNumber);


    /**
     * Go to the contact details of [contactId].
     *
     * @param contactId the ID of the contact to go to
     */
    void goToContactDetails(String contactId);


    /**
     * Go to the new contact screen.
     */
    void goToNewContact();


    /**
     * Navigate to android's settings.
     */
    void goToSystemSettings();

    /**
     * Start a phone call with [phoneNumber].
     *
     * @param phoneNumber the phone number to call
     */
    void startPhoneCall(String phoneNumber);

    /**
     * Go to the screen for starting a phone call.
     */
    void goToStartPhoneCall();
}
