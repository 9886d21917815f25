/*
 * Fetches the current user through the view model's use case and returns its Try unchanged.
 */
package io.zennedex.client.features.contacts.list

import io.zennedex.client.domain.Try
import io.zennedex.client.domain.User

class LoadUserSettings(
    private val viewModel: ContactListViewModel
) {
    suspend operator fun invoke(): Try<User, Unit> {
        return viewModel.getUserUseCase.execute()
    }
}
