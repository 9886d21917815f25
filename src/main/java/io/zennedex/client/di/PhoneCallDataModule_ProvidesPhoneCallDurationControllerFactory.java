package io.zennedex.client.di;

import d.a.e0;

import io.zennedex.client.features.phonecalls.data.PhoneCallTimerImpl;

import j.a.a;

import java.util.Objects;

/**
 * Produces the PhoneCallTimerImpl that other factories here receive as callDurationImpl or
 * phoneCallDurationImpl. Its only input is the value named nonCancellableCoroutineScope.
 */
public final class PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory implements a {
    private final PhoneCallDataModule module;

    private final a<e0> nonCancellableCoroutineScopeProvider;

    public static PhoneCallTimerImpl proxyProvidesPhoneCallDurationController(
            PhoneCallDataModule instance, e0 nonCancellableCoroutineScope) {
        PhoneCallTimerImpl result = instance.providesPhoneCallDurationController(nonCancellableCoroutineScope);
        // Null from the module becomes a NullPointerException here.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory(PhoneCallDataModule module,
            a<e0> nonCancellableCoroutineScopeProvider) {
        this.module = module;
        this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    }

    public static PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory create(
            PhoneCallDataModule module, a<e0> nonCancellableCoroutineScopeProvider) {
        return new PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory(module, nonCancellableCoroutineScopeProvider);
    }

    public static PhoneCallTimerImpl provideInstance(PhoneCallDataModule module,
            a<e0> nonCancellableCoroutineScopeProvider) {
        return proxyProvidesPhoneCallDurationController(module, nonCancellableCoroutineScopeProvider.get());
    }

    @Override
    public PhoneCallTimerImpl get() {
        // Each call fetches the scope again and calls the module again. No result is cached in
        // this class.
        return provideInstance(module, nonCancellableCoroutineScopeProvider);
    }
}
