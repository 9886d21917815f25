package io.zennedex.client.features.phonecalls.data;

/**
 * Callback that ZennedexConnection invokes on each registered listener when the system disconnects
 * it.
 */
public interface ZennedexConnectionListener {
    void onDisconnect();
}
