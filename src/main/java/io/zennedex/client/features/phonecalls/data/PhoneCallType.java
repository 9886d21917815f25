package io.zennedex.client.features.phonecalls.data;

/**
 * Call direction, fixed when a ZennedexConnection is created.
 */
public enum PhoneCallType {
    Incoming,
    Outgoing,
}
