/*
 * Registers a user against a purchase. It first checks connectivity, then registers with the
 * backend using the push token and an installation id. It then registers that result with Twilio
 * and finally acknowledges the purchase. The first step that fails returns its own failure cause
 * and skips every later step. On success it returns the backend registration.
 */
package io.zennedex.client.domain.usecase.register

import io.zennedex.client.data.BranchIO
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.Purchase
import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.FirebaseRepository
import io.zennedex.client.domain.repository.PurchaseRepository
import io.zennedex.client.domain.repository.RegistrationRepository
import io.zennedex.client.domain.repository.TwilioRepository
import java.util.UUID

class RegisterUserWithPurchaseUseCase(
    private val registrationRepository: RegistrationRepository,
    private val twilioRepository: TwilioRepository,
    private val firebaseRepository: FirebaseRepository,
    private val purchaseRepository: PurchaseRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val branchIO: BranchIO,
) {

    suspend fun execute(purchase: Purchase): Try<Registration, RegistrationFailureCause> {
        if (connectivityRepository.getCurrentConnectivity() is Connectivity.Disconnected)
            return Try.Failure(RegistrationFailureCause.NotConnected)

        // The same token is passed to both the backend and the Twilio registration below.
        val token = firebaseRepository.getFirebasePushToken()

        val currentRegistration = registrationRepository.getCurrentRegistration()

        // Reuses the installation id of any existing registration, so re-registering keeps the
        // same id.
        val installationId = currentRegistration?.installationId
            // An installation id was not found so generate a new one
            ?: UUID.randomUUID().toString()

        val registration = registrationRepository.registerUser(
            purchase,
            token,
            installationId
        )
        // A null result from the backend is the only signal of failure here.
        if (registration == null) {
            return Try.Failure(RegistrationFailureCause.UserRegistration)
        }

        // A Twilio failure returns without undoing the backend registration made above.
        if (twilioRepository.registerUser(registration, token) == null) {
            return Try.Failure(RegistrationFailureCause.TwilioRegistration)
        }

        // Acknowledgement comes last, so any earlier failure leaves the purchase unacknowledged.
        if (!purchaseRepository.acknowledgePurchase(purchase)) {
            return Try.Failure(RegistrationFailureCause.PurchaseAck)
        }

        // The subscribe event is logged only for registrations of type WithPurchase, and only
        // after every earlier step has succeeded.
        if (registration.type == Registration.Type.WithPurchase) {
            branchIO.logSubscribe()
        }

        return Try.Success(registration)
    }
}
