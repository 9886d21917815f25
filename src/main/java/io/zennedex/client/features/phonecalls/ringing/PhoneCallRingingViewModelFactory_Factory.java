/*
 * Supplies PhoneCallRingingViewModelFactory objects from six providers. get passes the stored
 * providers to provideInstance. It calls each provider's get once, in this order: can-start use
 * case, registration use case, permission use case, navigator, manager, dispatcher. It then hands
 * the results to the factory constructor. newPhoneCallRingingViewModelFactory is the path for
 * callers that already hold the six values. create only wraps providers into a new instance of
 * this class and resolves none of them.
 */
package io.zennedex.client.features.phonecalls.ringing;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneCallRingingViewModelFactory_Factory implements Factory<PhoneCallRingingViewModelFactory> {
    /**
     * Declared first but taken last by the constructor and passed last to the factory. Field order
     * has no effect; parameter order does.
     */
    private final javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final javax.inject.Provider<CanStartPhoneCallUseCase> canStartPhoneCallUseCaseProvider;
    private final javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider;
    private final javax.inject.Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;
    private final javax.inject.Provider<RingingNavigator> navigatorProvider;
    private final javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until get runs.
     */
    public PhoneCallRingingViewModelFactory_Factory(javax.inject.Provider<CanStartPhoneCallUseCase> canStartPhoneCallUseCaseProvider, javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider, javax.inject.Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider, javax.inject.Provider<RingingNavigator> navigatorProvider, javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.canStartPhoneCallUseCaseProvider = canStartPhoneCallUseCaseProvider;
        this.getCurrentRegistrationUseCaseProvider = getCurrentRegistrationUseCaseProvider;
        this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.phoneCallManagerProvider = phoneCallManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Equivalent to the constructor, and the provider arguments must follow the same six-position
     * order.
     */
    public static PhoneCallRingingViewModelFactory_Factory create(javax.inject.Provider<CanStartPhoneCallUseCase> canStartPhoneCallUseCaseProvider, javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider, javax.inject.Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider, javax.inject.Provider<RingingNavigator> navigatorProvider, javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new PhoneCallRingingViewModelFactory_Factory(canStartPhoneCallUseCaseProvider, getCurrentRegistrationUseCaseProvider, getSystemPermissionStateUseCaseProvider, navigatorProvider, phoneCallManagerProvider, ioDispatcherProvider);
    }

    /**
     * Skips providers entirely; the factory constructor's null checks still apply to these
     * arguments.
     */
    public static PhoneCallRingingViewModelFactory newPhoneCallRingingViewModelFactory(CanStartPhoneCallUseCase canStartPhoneCallUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetSystemPermissionStateUseCase getSystemPermissionStateUseCase, RingingNavigator ringingNavigator, ZennedexPhoneCallManager zennedexPhoneCallManager, CoroutineDispatcher ioDispatcher) {
        return new PhoneCallRingingViewModelFactory(canStartPhoneCallUseCase, getCurrentRegistrationUseCase, getSystemPermissionStateUseCase, ringingNavigator, zennedexPhoneCallManager, ioDispatcher);
    }

    public static PhoneCallRingingViewModelFactory provideInstance(javax.inject.Provider<CanStartPhoneCallUseCase> canStartPhoneCallUseCaseProvider, javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider, javax.inject.Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider, javax.inject.Provider<RingingNavigator> navigatorProvider, javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Each call builds a new factory and asks every provider again, so three get calls produce
        // three factories. Whether they share a use case object depends on what each provider
        // returns. All six provider calls finish before the factory constructor runs, so a null
        // from any of them throws only after every provider has been called.
        return new PhoneCallRingingViewModelFactory(canStartPhoneCallUseCaseProvider.get(), getCurrentRegistrationUseCaseProvider.get(), getSystemPermissionStateUseCaseProvider.get(), navigatorProvider.get(), phoneCallManagerProvider.get(), ioDispatcherProvider.get());
    }

    @Override // javax.inject.Provider
    public PhoneCallRingingViewModelFactory get() {
        // Nothing is cached here: each get repeats the full provider resolution.
        return provideInstance(this.canStartPhoneCallUseCaseProvider, this.getCurrentRegistrationUseCaseProvider, this.getSystemPermissionStateUseCaseProvider, this.navigatorProvider, this.phoneCallManagerProvider, this.ioDispatcherProvider);
    }
}
