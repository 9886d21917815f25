/*
 * Works out which onboarding step to show from the current registration and stored flags. When no
 * registration exists, it chooses between restoring an existing purchase and offering a new
 * subscription. execute branches on the registration; the unregistered path loads the active
 * subscription types, looks for a purchase among them in list order, and otherwise picks the
 * highest-numbered type. Problems come back as Try.Failure with an OnBoardingFailureCause instead
 * of being thrown.
 */
package io.zennedex.client.domain.usecase.onboarding

import io.zennedex.client.domain.IAPSubscription
import io.zennedex.client.domain.IAPSubscriptionType
import io.zennedex.client.domain.OnBoardingState
import io.zennedex.client.domain.Purchase
import io.zennedex.client.domain.PurchaseState
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.IAPSubscriptionRepository
import io.zennedex.client.domain.repository.IAPSubscriptionTypeRepository
import io.zennedex.client.domain.repository.OnBoardingStateRepository
import io.zennedex.client.domain.repository.PurchaseRepository
import io.zennedex.client.domain.repository.RegistrationRepository

class GetOnBoardingStateUseCase(private val onBoardingStateRepository: OnBoardingStateRepository,
                                private val registrationRepository: RegistrationRepository,
                                private val subscriptionRepository: IAPSubscriptionRepository,
                                private val purchaseRepository: PurchaseRepository,
                                private val subscriptionTypeRepository: IAPSubscriptionTypeRepository) {

    suspend fun execute(): Try<OnBoardingState, OnBoardingFailureCause> {

        /*
            Onboarding steps:

            1. No current registration -> state for a user that is not registered yet

            2. Registered, permissions not shown yet -> RequestPermissions

            3. Permissions shown, success screen not shown yet -> ShowSuccess

            4. Success screen shown -> Done

         */

        val registrationState = registrationRepository.getCurrentRegistration()

        if (registrationState == null) {
            return getUserNotRegisteredState()
        } else {
            // Comparing with false means only an explicit false selects this step; any other
            // result falls through to the next check, so the permission flag is always consulted
            // before the success flag.
            if (onBoardingStateRepository.getPermissionsShownState() == false) {
                return Try.Success(OnBoardingState.RequestPermissions)
            } else if (onBoardingStateRepository.getOnBoardingSuccessShownState() == false) {
                return Try.Success(OnBoardingState.ShowSuccess)
            } else {
                return Try.Success(OnBoardingState.Done)
            }
        }

    }

    suspend fun getUserNotRegisteredState(): Try<OnBoardingState, OnBoardingFailureCause> {
        // A null result fails here, while an empty list continues and later fails with the same
        // cause because filterSubscriptionTypes finds nothing.
        val subscriptionTypes = subscriptionTypeRepository.getActiveSubscriptionType()
            ?: return Try.Failure(OnBoardingFailureCause.NoPurchaseAvailable)

        val restorePurchase = getPurchaseToRestore(subscriptionTypes)

        if (restorePurchase != null) {
            // A found purchase in UNSPECIFIED_STATE is reported as a failure; any other state
            // restores the type it was matched to.
            if (restorePurchase.first.state == PurchaseState.UNSPECIFIED_STATE) {
                return Try.Failure(OnBoardingFailureCause.PurchaseStateUnknown)
            } else {
                return Try.Success(OnBoardingState.RestoreSubscription(restorePurchase.second))
            }
        } else {
            // Reached only when no active type has a purchase.
            val iapSubscriptionTypeToRegister = filterSubscriptionTypes(subscriptionTypes) ?: return Try.Failure(OnBoardingFailureCause.NoPurchaseAvailable)
            val soloSubscription = subscriptionRepository.get(iapSubscriptionTypeToRegister)
            if (soloSubscription != null) {
                return Try.Success(OnBoardingState.InitialState(soloSubscription))
            } else {
                return Try.Failure(OnBoardingFailureCause.UnableToFetchSoloSubscription)
            }
        }

    }

    suspend fun getPurchaseToRestore(subscriptionTypes: List<IAPSubscriptionType>): Pair<Purchase, IAPSubscriptionType>? {
        // The first type in list order with a purchase wins, and the types after it are not
        // queried.
        for (type: IAPSubscriptionType in subscriptionTypes) {
            val existingPurchase = purchaseRepository.getPurchaseForSubscriptionType(type)
            if (existingPurchase != null) {
                return Pair(existingPurchase, type)
            }
        }
        return null
    }

    /*
    * Drops subscription types whose identifier has no numeric prefix starting with "0"
    * and returns the one with the highest number, or null if none is left
    */
    private fun filterSubscriptionTypes(subscriptionTypes: List<IAPSubscriptionType>): IAPSubscriptionType? {
        // removeAll works on this new list, so the caller's list is left unchanged.
        val copyOfSubscriptionTypesList = subscriptionTypes.toMutableList()
        copyOfSubscriptionTypesList.removeAll { getNumberFromIdentifier(it) == null }
        // sortedBy keeps input order for equal numbers, so on a tie lastOrNull returns the later
        // one; for "01_a", "02_b" and "3_c" the result is "02_b".
        val sortedSubscriptionTypeList = copyOfSubscriptionTypesList.sortedBy { getNumberFromIdentifier(it) }
        return sortedSubscriptionTypeList.lastOrNull()
    }

    private fun getNumberFromIdentifier(subscriptionType: IAPSubscriptionType): Double? {
        try {
            val firstPart = subscriptionType.identifier.split("_").first()
            return if(firstPart.startsWith("0")) { firstPart.toDouble() } else null
        } catch (e: Exception) {
            return null
        }
    }



}
