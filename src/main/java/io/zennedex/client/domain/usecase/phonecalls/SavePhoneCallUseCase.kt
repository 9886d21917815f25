/*
 * Stores a phone call through the repository and returns success, with no connectivity or identity
 * check and no Failure path of its own.
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.PhoneCallRepository

class SavePhoneCallUseCase(private val phoneCallRepository: PhoneCallRepository) {

    suspend fun execute(call: PhoneCall): Try<Unit, FailureCause> {
        phoneCallRepository.storePhoneCall(call)
        return Try.Success(Unit)
    }

}
