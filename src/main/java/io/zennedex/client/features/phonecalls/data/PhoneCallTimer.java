package io.zennedex.client.features.phonecalls.data;

import d.a.b2.b;

/**
 * Gives access to call timer ticks, each of them a String.
 */
public interface PhoneCallTimer {

    b<String> getTickEvents();
}
