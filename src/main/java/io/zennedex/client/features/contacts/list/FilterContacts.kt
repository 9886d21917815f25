/*
 * Filters contacts on the IO dispatcher and reduces the outcome into the view model's cached
 * state.
 */
package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

class FilterContacts(
    private val viewModel: ContactListViewModel,
    private val filter: String
) {
    suspend operator fun invoke() {
        val result = withContext(viewModel.ioDispatcher) {
            FilterContactsResult(viewModel, filter).invoke()
        }
        // Runs after withContext returns, so the state write happens back on the caller's context.
        viewModel.cachedState = viewModel.stateReducer.reduce(viewModel.cachedState, result)
        viewModel.scheduleErrorRemovalIfNeeded()
    }
}
