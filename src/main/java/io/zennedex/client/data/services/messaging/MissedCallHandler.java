package io.zennedex.client.data.services.messaging;

import java.util.Map;

/**
 * Receives the string key/value data of a missed call message.
 */
public interface MissedCallHandler {
    void handle(Map<String, String> data);
}
