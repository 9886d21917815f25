/*
 * Asks the filter use case for matches, passing the phonebook flag read from the current cached
 * state.
 */
package io.zennedex.client.features.contacts.list

class FilterContactsResult(
    private val viewModel: ContactListViewModel,
    private val filter: String
) {
    suspend operator fun invoke() =
        viewModel.filterContactsUseCase.execute(
            filter,
            viewModel.cachedState.showPhonebook
        )
}
