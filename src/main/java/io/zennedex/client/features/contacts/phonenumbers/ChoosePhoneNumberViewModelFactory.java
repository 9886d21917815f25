/*
 * Builds ChoosePhoneNumbersViewModel instances that need a SavedStateHandle, which is known only
 * at creation time. The contact use case and the IO dispatcher are fixed once in the constructor
 * and reused for every view model this factory creates.
 */
package io.zennedex.client.features.contacts.phonenumbers;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePhoneNumberViewModelFactory implements ViewModelAssistedFactory<ChoosePhoneNumbersViewModel> {
    private final GetContactUseCase getContactUseCase;
    private final CoroutineDispatcher ioDispatcher;

    public ChoosePhoneNumberViewModelFactory(GetContactUseCase getContactUseCase, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkParameterIsNotNull(getContactUseCase, "getContactUseCase");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.getContactUseCase = getContactUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public ChoosePhoneNumbersViewModel create(SavedStateHandle handle) {
        // Throws at once on a null handle, as the constructor does for its two dependencies, so no
        // view model is built with a missing argument.
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        return new ChoosePhoneNumbersViewModel(this.getContactUseCase, this.ioDispatcher, handle);
    }
}
