/*
 * Navigation targets a conversation screen can ask for.
 */
package io.zennedex.client.features.messages.conversation;

public interface ConversationNavigator {
    void goToSettings();

    void goToAddContact(String number);
}
