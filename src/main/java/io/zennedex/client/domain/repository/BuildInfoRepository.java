package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.BuildInfo;

import k.o.d_2;

public interface BuildInfoRepository {
    /**
     * The method returns Object; the BuildInfo is the type bound to the continuation parameter.
     */
    Object getBuildInfo(d_2<? super BuildInfo> continuation);
}
