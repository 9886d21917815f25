/*
 * Handles a call request for a list item by loading the contact on the IO dispatcher, then setting
 * an error state, asking the user to pick a number, or starting the call.
 */
package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

class PhoneCallItemSelected(
    private val viewModel: ContactListViewModel,
    private val item: ContactListItem
) {
    suspend operator fun invoke() {
        val result = withContext(viewModel.ioDispatcher) {
            PhoneCallContactDetails(viewModel, item).invoke()
        }.getOrNull()
        // A failed lookup became null through getOrNull, and it gets the same no-number error as
        // an empty number list.
        if (result == null) {
            viewModel.cachedState = viewModel.cachedState.copy(UiState.ErrorNoPhoneNumber)
            return
        }
        if (result.numbers.isEmpty() || result.numbers[0].number.isEmpty()) {
            viewModel.cachedState = viewModel.cachedState.copy(UiState.ErrorNoPhoneNumber)
        } else {
            if (result.numbers.size > 1) {
                viewModel.cachedState = viewModel.cachedState.copy(UiState.ChoosePhoneNumber(result.numbers[0].number))
            } else {
                viewModel.navigator.startPhoneCall(result.numbers[0].number)
            }
        }
    }
}
