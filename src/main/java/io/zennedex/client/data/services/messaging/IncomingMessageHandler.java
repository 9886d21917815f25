/*
 * One of the handlers injected into MessagingService; it takes an incoming message's string
 * key-value data.
 */
package io.zennedex.client.data.services.messaging;

import java.util.Map;

public interface IncomingMessageHandler {
    void handle(Map<String, String> data);
}
