package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.IAPSubscriptionType;

import java.util.List;

import k.o.d_2;

public interface IAPSubscriptionTypeRepository {
    /**
     * The result is a list, so callers must handle both no active type and several.
     */
    Object getActiveSubscriptionType(d_2<? super List<IAPSubscriptionType>> continuation);
}
