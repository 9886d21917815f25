/*
 * Creates WelcomeViewModel instances from seven dependencies fixed at construction plus a
 * SavedStateHandle given on each create call. Five use cases, a navigator and an IO dispatcher are
 * stored once and handed unchanged to every view model this factory builds. As a result, all those
 * view models share the same objects, while the handle is specific to each one.
 */
package io.zennedex.client.features.init.welcome;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeViewModelFactory implements ViewModelAssistedFactory<WelcomeViewModel> {

    private final GetOnBoardingStateUseCase getOnBoardingStateUseCase;

    private final PurchaseSubscriptionUseCase purchaseSubscriptionUseCase;

    private final RegisterUserWithPurchaseUseCase registerUserUseCase;

    private final GetCurrentRegistrationUseCase getCurrentRegistrationUseCase;

    private final GetPurchaseUseCase getPurchaseUseCase;

    /**
     * Every view model from this factory gets this same navigator, so their navigation calls all
     * go to one object.
     */
    private final WelcomeNavigator navigator;

    private final CoroutineDispatcher ioDispatcher;

    public WelcomeViewModelFactory(GetOnBoardingStateUseCase getOnBoardingStateUseCase, PurchaseSubscriptionUseCase purchaseSubscriptionUseCase, RegisterUserWithPurchaseUseCase registerUserUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetPurchaseUseCase getPurchaseUseCase, WelcomeNavigator navigator, CoroutineDispatcher ioDispatcher) {
        // Each dependency is null-checked in parameter order. The first null throws and names that
        // parameter, before any field is assigned, so a constructed factory never holds a null
        // dependency.
        Intrinsics.checkParameterIsNotNull(getOnBoardingStateUseCase, "getOnBoardingStateUseCase");
        Intrinsics.checkParameterIsNotNull(purchaseSubscriptionUseCase, "purchaseSubscriptionUseCase");
        Intrinsics.checkParameterIsNotNull(registerUserUseCase, "registerUserUseCase");
        Intrinsics.checkParameterIsNotNull(getCurrentRegistrationUseCase, "getCurrentRegistrationUseCase");
        Intrinsics.checkParameterIsNotNull(getPurchaseUseCase, "getPurchaseUseCase");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.getOnBoardingStateUseCase = getOnBoardingStateUseCase;
        this.purchaseSubscriptionUseCase = purchaseSubscriptionUseCase;
        this.registerUserUseCase = registerUserUseCase;
        this.getCurrentRegistrationUseCase = getCurrentRegistrationUseCase;
        this.getPurchaseUseCase = getPurchaseUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public WelcomeViewModel create(SavedStateHandle handle) {
        // Only the handle needs checking here, because the stored fields were already checked in
        // the constructor.
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // Argument order must match the WelcomeViewModel constructor: the five use cases, then the
        // navigator, then the dispatcher, and finally the per-call handle.
        return new WelcomeViewModel(this.getOnBoardingStateUseCase, this.purchaseSubscriptionUseCase, this.registerUserUseCase, this.getCurrentRegistrationUseCase, this.getPurchaseUseCase, this.navigator, this.ioDispatcher, handle);
    }
}
