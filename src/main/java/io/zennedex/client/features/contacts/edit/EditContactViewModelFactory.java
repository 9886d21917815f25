package io.zennedex.client.features.contacts.edit;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Creates [EditContactViewModel] instances for a saved state handle.
 */
public final class EditContactViewModelFactory
        implements ViewModelAssistedFactory<EditContactViewModel> {

    private final GetZennedexContactUseCase getContactByIdUseCase;

    private final SaveContactUseCase saveContactUseCase;

    private final EditContactNavigator navigator;

    private final a0 ioDispatcher;

    public EditContactViewModelFactory(final GetZennedexContactUseCase getContactByIdUseCase,
                                       final SaveContactUseCase saveContactUseCase,
                                       final EditContactNavigator navigator,
                                       final a0 ioDispatcher) {
        j_2.f(getContactByIdUseCase, "getContactByIdUseCase");
        j_2.f(saveContactUseCase, "saveContactUseCase");
        j_2.f(navigator, "navigator");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.getContactByIdUseCase = getContactByIdUseCase;
        this.saveContactUseCase = saveContactUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * The saved state handle is the only per-call input, so one injected factory can serve every
     * view model it creates.
     */
    @Override
    public EditContactViewModel create(y handle) {
        j_2.f(handle, "handle");
        // A new reducer is built for each view model. The use cases, navigator and dispatcher are
        // the same objects passed to this factory.
        return new EditContactViewModel(
                getContactByIdUseCase,
                saveContactUseCase,
                new EditContactStateReducer(),
                navigator,
                ioDispatcher,
                handle
        );
    }
}
