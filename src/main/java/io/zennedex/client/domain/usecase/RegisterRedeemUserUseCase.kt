/*
 * Registers a user from a redeem code. After a connectivity check, it fetches the Firebase push
 * token and generates a random UUID as the id. It registers the user with the code, token and id,
 * then registers the returned Registration and the token with the Twilio repository. It records
 * the code in analytics only after both registrations return non-null.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.AnalyticsManager
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.RedeemCode
import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.FirebaseRepository
import io.zennedex.client.domain.repository.RegistrationRepository
import io.zennedex.client.domain.repository.TwilioRepository
import java.util.UUID

class RegisterRedeemUserUseCase(
    private val registrationRepository: RegistrationRepository,
    private val twilioRepository: TwilioRepository,
    private val firebaseRepository: FirebaseRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val analyticsManager: AnalyticsManager
) {

    suspend fun execute(code: RedeemCode): Try<Registration, FailureCause> {
        if (connectivityRepository.getCurrentConnectivity() is Connectivity.Disconnected)
            return Try.Failure(FailureCause.NotConnected)

        val token = firebaseRepository.getFirebasePushToken()
        // A new id is drawn on each call, so a repeated call registers under a different id.
        val id = UUID.randomUUID().toString()
        val registration =
            registrationRepository.registerUser(code, token, id) ?: return Try.Failure(FailureCause.Unknown)
        // A null here fails with Unknown even though the first registration has already returned.
        twilioRepository.registerUser(registration, token) ?: return Try.Failure(FailureCause.Unknown)
        analyticsManager.recordRedeem(code.code)
        return Try.Success(registration)
    }
}
