/*
 * Fetches the FirebasePushToken through one suspending call whose result arrives through the
 * Continuation.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.FirebasePushToken;

import kotlin.coroutines.Continuation;

public interface FirebaseRepository {
    Object getFirebasePushToken(Continuation<? super FirebasePushToken> continuation);
}
