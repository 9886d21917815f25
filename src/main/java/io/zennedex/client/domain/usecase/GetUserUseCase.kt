/*
 * Loads the user and returns it as Success, or a Failure carrying Unit when none is stored, so
 * callers learn that no user exists but not why.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.Try
import io.zennedex.client.domain.User
import io.zennedex.client.domain.repository.UserRepository

class GetUserUseCase(
    private val userRepository: UserRepository
) {
    suspend fun execute(): Try<User, Unit> {
        val user = userRepository.getUser()
        if (user == null) {
            return Try.Failure(Unit)
        } else {
            return Try.Success(user)
        }
    }
}
