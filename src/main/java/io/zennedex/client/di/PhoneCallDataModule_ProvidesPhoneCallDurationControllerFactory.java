/*
 * Supplies a PhoneCallTimerImpl to the Dagger graph by asking
 * PhoneCallDataModule.providesPhoneCallDurationController to build it from a CoroutineScope. A
 * call to get() passes the stored module and scope provider to provideInstance, which resolves the
 * scope and hands it to the static proxy. The proxy invokes the module and refuses a null result.
 * The class keeps no instance, so each get() repeats the lookup and the module call.
 */
package io.zennedex.client.di;

import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.features.phonecalls.data.PhoneCallTimerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory implements Factory<PhoneCallTimerImpl> {
    private final PhoneCallDataModule module;

    /**
     * Not read at construction. provideInstance calls it once per request, so the scope is looked
     * up only when a timer is asked for.
     */
    private final Provider<CoroutineScope> nonCancellableCoroutineScopeProvider;

    public static PhoneCallTimerImpl proxyProvidesPhoneCallDurationController(
            PhoneCallDataModule instance, CoroutineScope nonCancellableCoroutineScope) {
        PhoneCallTimerImpl result = instance.providesPhoneCallDurationController(nonCancellableCoroutineScope);
        // A null from the module stops here as a NullPointerException with this message, so it is
        // never injected.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory(PhoneCallDataModule module,
            Provider<CoroutineScope> nonCancellableCoroutineScopeProvider) {
        this.module = module;
        this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    }

    public static PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory create(
            PhoneCallDataModule module, Provider<CoroutineScope> nonCancellableCoroutineScopeProvider) {
        return new PhoneCallDataModule_ProvidesPhoneCallDurationControllerFactory(module, nonCancellableCoroutineScopeProvider);
    }

    public static PhoneCallTimerImpl provideInstance(PhoneCallDataModule module,
            Provider<CoroutineScope> nonCancellableCoroutineScopeProvider) {
        return proxyProvidesPhoneCallDurationController(module, nonCancellableCoroutineScopeProvider.get());
    }

    @Override
    public PhoneCallTimerImpl get() {
        return provideInstance(module, nonCancellableCoroutineScopeProvider);
    }
}
