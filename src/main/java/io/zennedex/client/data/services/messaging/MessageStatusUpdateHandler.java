/*
 * One of the handlers injected into MessagingService; it takes a message status update as string
 * key-value data.
 */
package io.zennedex.client.data.services.messaging;

import java.util.Map;

public interface MessageStatusUpdateHandler {
    void handle(Map<String, String> data);
}
