package io.zennedex.client.features.init.completed

import kotlinx.coroutines.CoroutineDispatcher

import f.h.b.f_2
import androidx.lifecycle.ViewModel

import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase

import k.o.i.d_2

class InitCompletedViewModel constructor(
    private val updateSuccessStepShownUseCase: UpdateSuccessStepShownUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Called from the dialog's onStart, so it can run each time the dialog is shown again.
     */
    fun onLoad() {
        d_2.A(f_2.s(this)) {
            d_2.U(ioDispatcher) {
                updateSuccessStepShownUseCase.execute()
            }
        }
    }
}
