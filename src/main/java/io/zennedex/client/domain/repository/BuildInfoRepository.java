/*
 * Supplies BuildInfo through one suspending call whose result arrives through its Continuation.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.BuildInfo;

import kotlin.coroutines.Continuation;

public interface BuildInfoRepository {
    Object getBuildInfo(Continuation<? super BuildInfo> continuation);
}
