/*
 * Lists where the message list can navigate, including a single conversation by thread id.
 */
package io.zennedex.client.features.messages.list;

public interface MessageListNavigator {
    void goToSettings();

    void goToStartChat();

    void goToConversation(String threadId);
}
