/*
 * Adapts a ViewModelAssistedFactory to the saved state machinery; create ignores the key and the
 * requested class, returning the assisted factory's model.
 */
package io.zennedex.client.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Hands the owner's saved state handle to an assisted factory.
 */
class GenericSavedStateViewModelFactory<T : ViewModel>(
    private val viewModelFactory: ViewModelAssistedFactory<T>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Unchecked because of erasure: nothing here verifies that the built model matches modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
        viewModelFactory.create(handle) as VM
}
