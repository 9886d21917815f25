/*
 * Builds WelcomeViewModelFactory objects from seven providers, one per constructor dependency. The
 * instance method get passes the stored providers to the static provideInstance, which reads each
 * provider once and calls the constructor. Every get therefore yields a new factory holding
 * whatever the providers return at that moment. create wraps a set of providers in a new instance
 * without reading them, and newWelcomeViewModelFactory skips providers entirely for callers that
 * already hold the values.
 */
package io.zennedex.client.features.init.welcome;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeViewModelFactory_Factory implements Factory<WelcomeViewModelFactory> {
    /**
     * The providers are only stored; none is asked for a value until get or provideInstance runs,
     * so building this class never builds a dependency.
     */
    private final javax.inject.Provider<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider;

    private final javax.inject.Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

    private final javax.inject.Provider<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider;

    private final javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider;

    private final javax.inject.Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;

    /**
     * Whether every factory shares one navigator depends on this provider returning the same
     * object each time; provideInstance calls it once per factory built.
     */
    private final javax.inject.Provider<WelcomeNavigator> navigatorProvider;

    private final javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Assigns the seven providers without null checks; a null provider surfaces only later, as a
     * NullPointerException when get reads it.
     */
    public WelcomeViewModelFactory_Factory(javax.inject.Provider<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider,
                                           javax.inject.Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
                                           javax.inject.Provider<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider,
                                           javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider,
                                           javax.inject.Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider,
                                           javax.inject.Provider<WelcomeNavigator> navigatorProvider,
                                           javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.getOnBoardingStateUseCaseProvider = getOnBoardingStateUseCaseProvider;
        this.purchaseSubscriptionUseCaseProvider = purchaseSubscriptionUseCaseProvider;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
        this.getCurrentRegistrationUseCaseProvider = getCurrentRegistrationUseCaseProvider;
        this.getPurchaseUseCaseProvider = getPurchaseUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public WelcomeViewModelFactory get() {
        // Delegating to provideInstance keeps one construction path for both instance and static
        // callers; each call reads all seven providers again.
        return provideInstance(getOnBoardingStateUseCaseProvider, purchaseSubscriptionUseCaseProvider, registerUserUseCaseProvider, getCurrentRegistrationUseCaseProvider, getPurchaseUseCaseProvider, navigatorProvider, ioDispatcherProvider);
    }

    /**
     * Only wraps the providers, the same as calling the constructor, and reads none of them.
     */
    public static WelcomeViewModelFactory_Factory create(javax.inject.Provider<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider,
                                                         javax.inject.Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
                                                         javax.inject.Provider<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider,
                                                         javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider,
                                                         javax.inject.Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider,
                                                         javax.inject.Provider<WelcomeNavigator> navigatorProvider,
                                                         javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new WelcomeViewModelFactory_Factory(getOnBoardingStateUseCaseProvider, purchaseSubscriptionUseCaseProvider, registerUserUseCaseProvider, getCurrentRegistrationUseCaseProvider, getPurchaseUseCaseProvider, navigatorProvider, ioDispatcherProvider);
    }

    public static WelcomeViewModelFactory provideInstance(javax.inject.Provider<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider,
                                                          javax.inject.Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
                                                          javax.inject.Provider<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider,
                                                          javax.inject.Provider<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider,
                                                          javax.inject.Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider,
                                                          javax.inject.Provider<WelcomeNavigator> navigatorProvider,
                                                          javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Providers are read left to right, from the onboarding-state use case to the dispatcher.
        // If one throws, the later ones are not read and no factory is built. A null value instead
        // reaches WelcomeViewModelFactory's checks and fails there with that parameter's name.
        return new WelcomeViewModelFactory(getOnBoardingStateUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get(), registerUserUseCaseProvider.get(), getCurrentRegistrationUseCaseProvider.get(), getPurchaseUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Direct construction from ready values, for callers that hold the dependencies and need no
     * provider lookup; the constructor's null checks still apply.
     */
    public static WelcomeViewModelFactory newWelcomeViewModelFactory(GetOnBoardingStateUseCase getOnBoardingStateUseCase, PurchaseSubscriptionUseCase purchaseSubscriptionUseCase, RegisterUserWithPurchaseUseCase registerUserUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetPurchaseUseCase getPurchaseUseCase, WelcomeNavigator navigator, CoroutineDispatcher ioDispatcher) {
        return new WelcomeViewModelFactory(getOnBoardingStateUseCase, purchaseSubscriptionUseCase, registerUserUseCase, getCurrentRegistrationUseCase, getPurchaseUseCase, navigator, ioDispatcher);
    }
}
