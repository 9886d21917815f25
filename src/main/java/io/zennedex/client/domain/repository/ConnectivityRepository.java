/*
 * Reports the current Connectivity through a single suspending lookup that completes through its
 * Continuation.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.Connectivity;

import kotlin.coroutines.Continuation;

public interface ConnectivityRepository {
    Object getCurrentConnectivity(Continuation<? super Connectivity> continuation);
}
