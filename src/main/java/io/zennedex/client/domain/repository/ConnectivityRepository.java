package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.Connectivity;

import k.o.d_2;

public interface ConnectivityRepository {
    /**
     * The method returns an untyped Object; the Connectivity result is bound to the continuation
     * parameter.
     */
    Object getCurrentConnectivity(d_2<? super Connectivity> continuation);
}
