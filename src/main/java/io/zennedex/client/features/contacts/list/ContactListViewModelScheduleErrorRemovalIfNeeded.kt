/*
 * Returns true only for the ErrorContactsNotFound and ErrorNoPhoneNumber UI states; every other
 * state gives false.
 */
package io.zennedex.client.features.contacts.list

internal object ContactListViewModelScheduleErrorRemovalIfNeeded: (ContactListViewState) -> Boolean {
    override fun invoke(p1: ContactListViewState): Boolean {
        return p1.state == UiState.ErrorContactsNotFound ||
                p1.state == UiState.ErrorNoPhoneNumber
    }
}
