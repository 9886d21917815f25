package io.zennedex.client.features.contacts.edit;

/**
 * Interface for [EditContactFragment] to navigate to other screens
 */
public interface EditContactNavigator {

    /**
     * Leave the contact edit screen.
     */
    void exitContactDetails();
}
