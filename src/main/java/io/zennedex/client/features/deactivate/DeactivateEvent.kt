/*
 * One-off actions the view model sends the dialog: toast a string resource, or go to InitActivity.
 */
package io.zennedex.client.features.deactivate

import androidx.annotation.StringRes

sealed class DeactivateEvent {
    data class ShowMessage(@StringRes val messageRes: Int) : DeactivateEvent()
    object RedirectToInit : DeactivateEvent()
}
