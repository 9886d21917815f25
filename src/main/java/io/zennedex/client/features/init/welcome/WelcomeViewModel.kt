/*
 * Runs the welcome and onboarding flow, keeping the screen state in the SavedStateHandle under a
 * single key. onLoad asks the onboarding-state use case which step applies and then renders the
 * welcome or restore screen, requests permissions, shows success or navigates to the main screen.
 * The purchase and restore paths both end in registerUser; a successful registration triggers a
 * permission request, and a granted permission leads to the success event. Each state change reads
 * the cached state, derives a new one and writes it back, while one-off actions go out as
 * HandledEvent values on event.
 */
package io.zennedex.client.features.init.welcome

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.zennedex.client.domain.IAPSubscription
import io.zennedex.client.domain.IAPSubscriptionStatus
import io.zennedex.client.domain.IAPSubscriptionType
import io.zennedex.client.domain.OnBoardingState
import io.zennedex.client.domain.Purchase
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase
import io.zennedex.client.domain.usecase.onboarding.OnBoardingFailureCause
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase
import io.zennedex.client.domain.usecase.purchase.PurchaseFailureCause
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase
import io.zennedex.client.domain.usecase.register.RegistrationFailureCause
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class WelcomeViewModel(
    private val getOnBoardingStateUseCase: GetOnBoardingStateUseCase,
    private val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase,
    private val registerUserUseCase: RegisterUserWithPurchaseUseCase,
    private val getCurrentRegistrationUseCase: GetCurrentRegistrationUseCase,
    private val getPurchaseUseCase: GetPurchaseUseCase,
    private val navigator: WelcomeNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Observes the saved-state entry directly, so every setCachedState write reaches observers and
     * survives process recreation.
     */
    val state: LiveData<WelcomeViewState> =
        savedStateHandle.getLiveData<WelcomeViewState>(KEY_STATE)
    private val _event = MutableLiveData<HandledEvent<WelcomeEvent>>()
    val event: LiveData<HandledEvent<WelcomeEvent>> = _event
    /**
     * Assigned only in onLoad's InitialState and RestoreSubscription branches, and read by
     * onPurchase and retryRegistration, so those calls need one of those branches to have run
     * first or the lateinit read throws.
     */
    private lateinit var subscriptionType: IAPSubscriptionType

    /**
     * Falls back to a default WelcomeViewState when nothing has been saved yet, so the state
     * transitions always have a base to derive from.
     */
    private fun getCachedState(): WelcomeViewState {
        return savedStateHandle.get<WelcomeViewState>(KEY_STATE)
            ?: WelcomeViewState()
    }

    /**
     * Reached from onLoad's ShowSuccess branch and from a granted permission result; the success
     * event carries the registered phone number.
     */
    private fun redirectToSuccessScreen() {
        viewModelScope.launch {
            val registrationResult = withContext(ioDispatcher) {
                getCurrentRegistrationUseCase.execute()
            }
            // A missing registration is logged instead of emitting an event.
            registrationResult.getOrNull()
                ?.let {
                    _event.setSingleEvent(
                        WelcomeEvent.GoToSuccess(it.phoneNumber.number)
                    )
                }
                ?: Timber.tag("Onboarding").e("User never registered")
        }
    }

    /**
     * Shows loading, registers on the IO dispatcher and, on success, moves straight to the
     * permission request; on failure the registration cause is stored in the state.
     */
    private fun registerUser(purchase: Purchase) {
        viewModelScope.launch {
            this@WelcomeViewModel.setCachedState(getCachedState().showLoading())
            when (val result = withContext(ioDispatcher) { registerUserUseCase.execute(purchase) }) {
                is Try.Success -> {
                    requestPermissions()
                }
                is Try.Failure -> {
                    this@WelcomeViewModel.setCachedState(
                        getCachedState()
                            .showErrorRegistration(result.cause as RegistrationFailureCause)
                    )
                }
            }
        }
    }

    private fun requestPermissions() {
        _event.setSingleEvent(WelcomeEvent.RequestPermissions)
    }

    /**
     * Looks up an existing purchase for the current subscriptionType and hands it to registerUser,
     * which launches its own coroutine; a failed lookup becomes a purchase retry error. Both
     * restore and retry-register go through here.
     */
    private fun retryRegistration() {
        viewModelScope.launch {
            this@WelcomeViewModel.setCachedState(getCachedState().showLoading())
            when (val result =
                withContext(ioDispatcher) { getPurchaseUseCase.execute(subscriptionType) }) {
                is Try.Success -> {
                    registerUser(result.value as Purchase)
                }
                is Try.Failure -> {
                    this@WelcomeViewModel.setCachedState(
                        getCachedState()
                            .showPurchaseRetryError(result.cause as PurchaseFailureCause)
                    )
                }
            }
        }
    }

    private fun setCachedState(state: WelcomeViewState) {
        savedStateHandle.set(KEY_STATE, state)
    }

    private fun showWelcomeScreen(subscription: IAPSubscription) {
        setCachedState(getCachedState().showWelcomeScreen(subscription.price))
    }

    /**
     * Runs the onboarding-state lookup off the main thread and dispatches on the returned step; a
     * failed lookup stores its cause as an onboarding error.
     */
    fun onLoad() {
        viewModelScope.launch {
            when (val currentStateResult =
                withContext(ioDispatcher) { getOnBoardingStateUseCase.execute() }) {
                is Try.Success -> {
                    when (val result = currentStateResult.value) {
                        is OnBoardingState.InitialState -> {
                            subscriptionType = result.subscription.type
                            showWelcomeScreen(result.subscription)
                        }
                        is OnBoardingState.RestoreSubscription -> {
                            // Unlike InitialState, this state carries the subscription type itself
                            // rather than a subscription with a price.
                            subscriptionType = result.subscription
                            setCachedState(getCachedState().showRecoverSubscription())
                        }
                        is OnBoardingState.RequestPermissions -> {
                            requestPermissions()
                        }
                        is OnBoardingState.ShowSuccess -> {
                            redirectToSuccessScreen()
                        }
                        is OnBoardingState.Done -> {
                            navigator.goToMainScreen()
                        }
                    }
                }
                is Try.Failure -> {
                    this@WelcomeViewModel.setCachedState(
                        getCachedState().showErrorOnBoardingState(
                            currentStateResult.cause as OnBoardingFailureCause
                        )
                    )
                }
            }
        }
    }

    /**
     * Only Activity.RESULT_OK counts as granted; any other code, for example RESULT_CANCELED (0),
     * shows the permission error.
     */
    fun onPermissionsResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            redirectToSuccessScreen()
        } else {
            setCachedState(getCachedState().showErrorPermission())
        }
    }

    /**
     * Resets the state to normal first so that an earlier error is cleared before the purchase
     * starts. On success the use case returns a flow of statuses, collected in viewModelScope
     * until it completes or the view model is cleared; a failed call leaves the state unchanged.
     */
    fun onPurchase() {
        setCachedState(getCachedState().refreshNormalState())
        viewModelScope.launch {
            when (val result = withContext(ioDispatcher) {
                purchaseSubscriptionUseCase.execute(subscriptionType)
            }) {
                is Try.Success -> {
                    result.value.collect { status ->
                        when (status) {
                            is IAPSubscriptionStatus.PurchaseFailed -> {
                                this@WelcomeViewModel.setCachedState(
                                    getCachedState().showErrorPurchase()
                                )
                            }
                            is IAPSubscriptionStatus.Purchased -> {
                                // Each Purchased status emitted by the flow starts its own
                                // registration.
                                registerUser(status.purchase)
                            }
                            else -> {
                                // Any other status is only logged.
                                Timber.tag("PurchaseFlow").d("Ignoring status: $status")
                            }
                        }
                    }
                }
                is Try.Failure -> {
                }
            }
        }
    }

    fun onRedeemCodeSelected() {
        navigator.goToRedeemScreen()
    }

    fun onRestoreSubscription() {
        retryRegistration()
    }

    /**
     * Retrying reruns the whole purchase, including the state reset.
     */
    fun onRetryPurchase() {
        onPurchase()
    }

    fun onRetryRegister() {
        retryRegistration()
    }

    private companion object {
        /**
         * The one key shared by the state LiveData, getCachedState and setCachedState.
         */
        const val KEY_STATE = "state"
    }
}
