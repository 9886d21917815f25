/*
 * Resolves the active subscription types as a list, so a caller may receive none, one or several.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.IAPSubscriptionType;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IAPSubscriptionTypeRepository {
    Object getActiveSubscriptionType(Continuation<? super List<IAPSubscriptionType>> continuation);
}
