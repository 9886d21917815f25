package io.zennedex.client.features.contacts.phonenumbers;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Builds ChoosePhoneNumbersViewModel instances whose only per-instance input is the handle passed
 * to create.
 */
public final class ChoosePhoneNumberViewModelFactory implements ViewModelAssistedFactory<ChoosePhoneNumbersViewModel> {
    private final GetContactUseCase getContactUseCase;
    private final a0 ioDispatcher;

    public ChoosePhoneNumberViewModelFactory(GetContactUseCase getContactUseCase, a0 ioDispatcher) {
        j_2.f(getContactUseCase, "getContactUseCase");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.getContactUseCase = getContactUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Every call returns a new view model, but all of them share this factory's use case and
     * ioDispatcher.
     */
    @Override
    public ChoosePhoneNumbersViewModel create(y handle) {
        j_2.f(handle, "handle");
        // Argument order must match the view model constructor: use case, dispatcher, then handle.
        return new ChoosePhoneNumbersViewModel(this.getContactUseCase, this.ioDispatcher, handle);
    }
}
