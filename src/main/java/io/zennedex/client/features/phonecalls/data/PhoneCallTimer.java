/*
 * Contract for a source of call timer ticks, each emitted as a string.
 */
package io.zennedex.client.features.phonecalls.data;

import kotlinx.coroutines.flow.Flow;

public interface PhoneCallTimer {

    Flow<String> getTickEvents();
}
