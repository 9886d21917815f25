package io.zennedex.client.features.init.welcome;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Keeps the five use cases, the navigator and ioDispatcher for every WelcomeViewModel it creates.
 * Only the handle varies between calls.
 */
public final class WelcomeViewModelFactory implements ViewModelAssistedFactory<WelcomeViewModel> {

    private final GetOnBoardingStateUseCase getOnBoardingStateUseCase;

    private final PurchaseSubscriptionUseCase purchaseSubscriptionUseCase;

    private final RegisterUserWithPurchaseUseCase registerUserUseCase;

    private final GetCurrentRegistrationUseCase getCurrentRegistrationUseCase;

    private final GetPurchaseUseCase getPurchaseUseCase;

    /**
     * This one navigator instance is shared by all ViewModels from this factory.
     */
    private final WelcomeNavigator navigator;

    private final a0 ioDispatcher;

    /**
     * Callers must keep this parameter order. registerUserUseCase is a
     * RegisterUserWithPurchaseUseCase, and its field keeps the shorter name.
     */
    public WelcomeViewModelFactory(GetOnBoardingStateUseCase getOnBoardingStateUseCase, PurchaseSubscriptionUseCase purchaseSubscriptionUseCase, RegisterUserWithPurchaseUseCase registerUserUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetPurchaseUseCase getPurchaseUseCase, WelcomeNavigator navigator, a0 ioDispatcher) {
        j_2.f(getOnBoardingStateUseCase, "getOnBoardingStateUseCase");
        j_2.f(purchaseSubscriptionUseCase, "purchaseSubscriptionUseCase");
        j_2.f(registerUserUseCase, "registerUserUseCase");
        j_2.f(getCurrentRegistrationUseCase, "getCurrentRegistrationUseCase");
        j_2.f(getPurchaseUseCase, "getPurchaseUseCase");
        j_2.f(navigator, "navigator");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.getOnBoardingStateUseCase = getOnBoardingStateUseCase;
        this.purchaseSubscriptionUseCase = purchaseSubscriptionUseCase;
        this.registerUserUseCase = registerUserUseCase;
        this.getCurrentRegistrationUseCase = getCurrentRegistrationUseCase;
        this.getPurchaseUseCase = getPurchaseUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public WelcomeViewModel create(y handle) {
        j_2.f(handle, "handle");
        // Argument order must match the WelcomeViewModel constructor, with handle last after
        // ioDispatcher.
        return new WelcomeViewModel(this.getOnBoardingStateUseCase, this.purchaseSubscriptionUseCase, this.registerUserUseCase, this.getCurrentRegistrationUseCase, this.getPurchaseUseCase, this.navigator, this.ioDispatcher, handle);
    }
}
