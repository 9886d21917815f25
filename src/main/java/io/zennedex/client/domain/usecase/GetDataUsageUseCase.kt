/*
 * Wraps the repository's data usage in a Try; execute always returns Success, so its Unit failure
 * never occurs.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.DataUsage
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.DataUsageRepository

class GetDataUsageUseCase(
    private val dataUsageRepository: DataUsageRepository
) {
    suspend fun execute(): Try<DataUsage, Unit> {
        return Try.Success(dataUsageRepository.get())
    }
}
