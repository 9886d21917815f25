/*
 * Marks the onboarding permissions step as shown, logs a completed-tutorial event through
 * BranchIO, then reports success.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.data.BranchIO
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.OnBoardingStateRepository

class UpdateSuccessStepShownUseCase(
    private val onBoardingStateRepository: OnBoardingStateRepository,
    private val branchIO: BranchIO,
) {
    suspend fun execute(): Try<Unit, FailureCause> {
        // This is stored before the log call, so a throw from logCompleteTutorial still leaves the
        // step marked as shown.
        this.onBoardingStateRepository.setPermissionsShownState(true)
        this.branchIO.logCompleteTutorial()
        return Try.Success(Unit)
    }
}
