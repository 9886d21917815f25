/*
 * A sealed set of onboarding steps; InitialState carries a full IAPSubscription, while
 * RestoreSubscription carries only its type.
 */
package io.zennedex.client.domain

sealed class OnBoardingState {
    data class InitialState(val subscription: IAPSubscription): OnBoardingState()
    data class RestoreSubscription(val subscription: IAPSubscriptionType): OnBoardingState()
    object RequestPermissions: OnBoardingState()
    object ShowSuccess: OnBoardingState()
    object Done: OnBoardingState()
}
