/*
 * Handles a chat request for a list item by loading the contact on the IO dispatcher, then setting
 * an error state, asking for a number choice, or opening messaging.
 */
package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

class StartChatItemSelected(
    private val viewModel: ContactListViewModel,
    private val item: ContactListItem
) {
    suspend operator fun invoke() {
        val result = withContext(viewModel.ioDispatcher) {
            StartChatContactDetails(viewModel, item).invoke()
        }.getOrNull()
        result ?: run {
            viewModel.cachedState = viewModel.cachedState.copy(UiState.ErrorNoPhoneNumber)
            return
        }
        if (result.numbers.isEmpty() || result.numbers[0].number.isEmpty()) {
            viewModel.cachedState = viewModel.cachedState.copy(UiState.ErrorNoPhoneNumber)

        } else {
            // With two or more numbers the UI must let the user choose, while exactly one number
            // goes straight to goToMessage.
            if (result.numbers.size > 1) {
                viewModel.cachedState = viewModel.cachedState.copy(UiState.ChoosePhoneNumber(result.numbers[0].number))
            } else {
                viewModel.navigator.goToMessage(result.numbers[0].number)
            }
        }
    }
}
