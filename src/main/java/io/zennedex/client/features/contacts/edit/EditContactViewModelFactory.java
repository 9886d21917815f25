/*
 * Builds an EditContactViewModel for each SavedStateHandle. The use cases, navigator and IO
 * dispatcher are checked for null once, when the factory is constructed, and then shared by every
 * view model it creates. Each view model gets a state reducer of its own.
 */
package io.zennedex.client.features.contacts.edit;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates [EditContactViewModel] instances for a saved state handle.
 */
public final class EditContactViewModelFactory
        implements ViewModelAssistedFactory<EditContactViewModel> {

    private final GetZennedexContactUseCase getContactByIdUseCase;

    private final SaveContactUseCase saveContactUseCase;

    private final EditContactNavigator navigator;

    private final CoroutineDispatcher ioDispatcher;

    public EditContactViewModelFactory(final GetZennedexContactUseCase getContactByIdUseCase,
                                       final SaveContactUseCase saveContactUseCase,
                                       final EditContactNavigator navigator,
                                       final CoroutineDispatcher ioDispatcher) {
        // These checks make a null dependency fail when the factory is built, not later when a
        // view model first uses it.
        Intrinsics.checkParameterIsNotNull(getContactByIdUseCase, "getContactByIdUseCase");
        Intrinsics.checkParameterIsNotNull(saveContactUseCase, "saveContactUseCase");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.getContactByIdUseCase = getContactByIdUseCase;
        this.saveContactUseCase = saveContactUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public EditContactViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // Only the handle and the reducer differ between view models. Two view models created by
        // the same factory share the same use case, navigator and dispatcher objects.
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
