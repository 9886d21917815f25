/*
 * One of the handlers injected into MessagingService; it takes an incoming call's string key-value
 * data.
 */
package io.zennedex.client.data.services.messaging;

import java.util.Map;

public interface IncomingCallHandler {
    void handle(Map<String, String> data);
}
