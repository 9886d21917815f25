package io.zennedex.client.domain.usecase.buildinfo

import io.zennedex.client.domain.BuildInfo
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.BuildInfoRepository

class GetBuildInfoUseCase(
    private val buildInfoRepository: BuildInfoRepository
) {
    /**
     * Failure carries Unit: there is no build info until a device id is stored.
     */
    suspend fun execute(): Try<BuildInfo, Unit> {
        val buildInfo = buildInfoRepository.getBuildInfo() ?: return Try.Failure(Unit)
        return Try.Success(buildInfo)
    }
}
