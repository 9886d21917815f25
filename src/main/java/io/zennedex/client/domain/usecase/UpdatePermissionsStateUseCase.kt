/*
 * Marks the onboarding success screen as shown in local persistence and returns Success whenever
 * that call returns, since nothing from it is mapped to a Failure.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.OnBoardingStateRepository

class UpdatePermissionsStateUseCase(
    private val onBoardingStateRepository: OnBoardingStateRepository,
) {
    suspend fun execute(): Try<Unit, FailureCause> {
        // Invoke local persistence
        onBoardingStateRepository.setOnBoardingSuccessShownState(true)
        return Try.Success(Unit)
    }
}
