/*
 * Builds the build info from a fixed string and the device id held by PreferencesManager, and
 * returns null when no device id is stored.
 */
package io.zennedex.client.data.repository.buildinfo;

import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.BuildInfo;
import io.zennedex.client.domain.repository.BuildInfoRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BuildInfoRepositoryImpl implements BuildInfoRepository {
    private final PreferencesManager prefManager;

    /**
     * Completes at once without suspending: the continuation is never used and the result is
     * returned directly as the call's value.
     */
    @Override
    public Object getBuildInfo(Continuation<? super BuildInfo> completion) {
        String deviceId = this.prefManager.getDeviceId();
        return deviceId != null ? new BuildInfo("aa8903b8", deviceId) : null;
    }

    public BuildInfoRepositoryImpl(PreferencesManager prefManager) {
        Intrinsics.checkParameterIsNotNull(prefManager, "prefManager");
        this.prefManager = prefManager;
    }
}
