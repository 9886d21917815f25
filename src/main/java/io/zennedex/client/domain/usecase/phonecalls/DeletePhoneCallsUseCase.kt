/*
 * Deletes the given calls from the identity's call history in one batch repository call. A missing
 * identity gives UserNotLogged; every other failure gives Unknown.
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

class DeletePhoneCallsUseCase(
    private val phoneCallRepository: PhoneCallRepository,
    private val identityRepository: IdentityRepository
) {

    suspend fun execute(ids: List<String>): Try<Unit, FailureCause> {
        if (ids.isEmpty()) return Failure(Unknown)

        val identity = identityRepository.get()
            ?: return Failure(UserNotLogged)

        // Ids that match no history entry's ssId are dropped. For example, ids ["a","x"] with only
        // "a" in the history deletes just "a" and can still succeed. Only when nothing matches
        // does it fail.
        return phoneCallRepository.getPhoneCallHistory(identity)
            .filter { ids.contains(it.ssId) }
            .let { calls ->
                if (calls.isNotEmpty()) {
                    if (phoneCallRepository.deletePhoneCalls(calls, identity)) {
                        Success(Unit)
                    } else Failure(Unknown)
                } else Failure(Unknown)
            }
    }
}
