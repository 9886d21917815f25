/*
 * Records that the setup success step was shown. It runs the use case on the injected dispatcher
 * inside viewModelScope, so the work is cancelled when the view model is cleared.
 */
package io.zennedex.client.features.init.completed

import kotlinx.coroutines.CoroutineDispatcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitCompletedViewModel constructor(
    private val updateSuccessStepShownUseCase: UpdateSuccessStepShownUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    fun onLoad() {
        viewModelScope.launch {
            // The switch moves the use case off the main thread.
            withContext(ioDispatcher) {
                updateSuccessStepShownUseCase.execute()
            }
        }
    }
}
