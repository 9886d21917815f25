package io.zennedex.client.features.phonecalls.data;

import java.util.Map;

/**
 * Callback contract for new outgoing and incoming connections. Only the incoming case carries a
 * string map of call data.
 */
public interface ZennedexConnectionHandler {

    void handleOutgoingConnection(ZennedexConnection connection);

    void handleIncomingConnection(ZennedexConnection connection, Map<String, String> data);
}
