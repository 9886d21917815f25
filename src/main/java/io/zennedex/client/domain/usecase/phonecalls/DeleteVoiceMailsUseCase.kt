/*
 * Deletes voicemails one id at a time for the logged identity. It reports UserNotLogged without an
 * identity, and Unknown for an empty list or any failed deletion.
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.FailureCause.Unknown
import io.zennedex.client.domain.FailureCause.UserNotLogged
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.PhoneCallRepository
import io.zennedex.client.util.isFalse

class DeleteVoiceMailsUseCase(
    private val phoneCallRepository: PhoneCallRepository,
    private val identityRepository: IdentityRepository
) {

    suspend fun execute(ids: List<String>): Try<Unit, FailureCause> {
        if (ids.isEmpty()) return Failure(Unknown)

        val identity = identityRepository.get()
            ?: return Failure(UserNotLogged)

        // map runs every deletion before the check, so one failure does not stop the rest. For
        // example, with three ids and the second failing, the third is still tried, then
        // Failure(Unknown) is returned.
        return ids.map {
            phoneCallRepository.deleteVoiceMail(it, identity)
        }.none { it.isFalse() }
            .let {
                if (it) Success(Unit)
                else Failure(Unknown)
            }
    }
}
