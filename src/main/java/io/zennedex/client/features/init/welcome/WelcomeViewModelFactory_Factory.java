package io.zennedex.client.features.init.welcome;

import d.a.a0;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;

import j.a.a;

/**
 * Holds seven providers and builds a new WelcomeViewModelFactory on every get(). No instance is
 * cached, so two get() calls give two separate factories.
 */
public final class WelcomeViewModelFactory_Factory implements a<WelcomeViewModelFactory> {
    private final j.a.a<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider;

    private final j.a.a<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

    private final j.a.a<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider;

    private final j.a.a<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider;

    private final j.a.a<GetPurchaseUseCase> getPurchaseUseCaseProvider;

    /**
     * Resolved once per get() like the others. Whatever it returns becomes the navigator of every
     * ViewModel that factory creates.
     */
    private final j.a.a<WelcomeNavigator> navigatorProvider;

    private final j.a.a<a0> ioDispatcherProvider;

    /**
     * Only stores the providers, and none is called until get(), so building this object resolves
     * no dependency.
     */
    public WelcomeViewModelFactory_Factory(j.a.a<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider,
                                           j.a.a<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
                                           j.a.a<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider,
                                           j.a.a<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider,
                                           j.a.a<GetPurchaseUseCase> getPurchaseUseCaseProvider,
                                           j.a.a<WelcomeNavigator> navigatorProvider,
                                           j.a.a<a0> ioDispatcherProvider) {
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
        // Delegates to the static provideInstance, so code without an instance of this class
        // builds a factory the same way.
        return provideInstance(getOnBoardingStateUseCaseProvider, purchaseSubscriptionUseCaseProvider, registerUserUseCaseProvider, getCurrentRegistrationUseCaseProvider, getPurchaseUseCaseProvider, navigatorProvider, ioDispatcherProvider);
    }

    /**
     * Same as the constructor. Parameter order must match the seven provider fields.
     */
    public static WelcomeViewModelFactory_Factory create(j.a.a<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider,
                                                         j.a.a<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
                                                         j.a.a<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider,
                                                         j.a.a<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider,
                                                         j.a.a<GetPurchaseUseCase> getPurchaseUseCaseProvider,
                                                         j.a.a<WelcomeNavigator> navigatorProvider,
                                                         j.a.a<a0> ioDispatcherProvider) {
        return new WelcomeViewModelFactory_Factory(getOnBoardingStateUseCaseProvider, purchaseSubscriptionUseCaseProvider, registerUserUseCaseProvider, getCurrentRegistrationUseCaseProvider, getPurchaseUseCaseProvider, navigatorProvider, ioDispatcherProvider);
    }

    /**
     * get() is called on each provider from left to right, so resolution follows the parameter
     * list: getOnBoardingStateUseCaseProvider first and ioDispatcherProvider last.
     */
    public static WelcomeViewModelFactory provideInstance(j.a.a<GetOnBoardingStateUseCase> getOnBoardingStateUseCaseProvider,
                                                          j.a.a<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
                                                          j.a.a<RegisterUserWithPurchaseUseCase> registerUserUseCaseProvider,
                                                          j.a.a<GetCurrentRegistrationUseCase> getCurrentRegistrationUseCaseProvider,
                                                          j.a.a<GetPurchaseUseCase> getPurchaseUseCaseProvider,
                                                          j.a.a<WelcomeNavigator> navigatorProvider,
                                                          j.a.a<a0> ioDispatcherProvider) {
        return new WelcomeViewModelFactory(getOnBoardingStateUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get(), registerUserUseCaseProvider.get(), getCurrentRegistrationUseCaseProvider.get(), getPurchaseUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Takes dependencies that are already resolved and skips the providers. Argument order follows
     * the WelcomeViewModelFactory constructor.
     */
    public static WelcomeViewModelFactory newWelcomeViewModelFactory(GetOnBoardingStateUseCase getOnBoardingStateUseCase, PurchaseSubscriptionUseCase purchaseSubscriptionUseCase, RegisterUserWithPurchaseUseCase registerUserUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetPurchaseUseCase getPurchaseUseCase, WelcomeNavigator navigator, a0 ioDispatcher) {
        return new WelcomeViewModelFactory(getOnBoardingStateUseCase, purchaseSubscriptionUseCase, registerUserUseCase, getCurrentRegistrationUseCase, getPurchaseUseCase, navigator, ioDispatcher);
    }
}
