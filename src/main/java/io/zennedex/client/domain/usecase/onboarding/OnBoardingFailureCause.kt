/*
 * Three ways onboarding can fail, all about purchases or subscription.
 */
package io.zennedex.client.domain.usecase.onboarding

enum class OnBoardingFailureCause {
    NoPurchaseAvailable, PurchaseStateUnknown, UnableToFetchSoloSubscription
}
