/*
 * Builds a ContactListViewModel for each SavedStateHandle. The constructor null-checks seven use
 * cases, a navigator and an IO dispatcher, then keeps them for the factory's lifetime. Each create
 * call hands these same objects to the new view model, together with a new ContactListStateReducer
 * and the given handle. All dependencies are shared by every view model this factory creates, and
 * only the reducer and the handle are specific to one instance.
 */
package io.zennedex.client.features.contacts.list;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.contacts.FilterContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetAllContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates [ContactListViewModel] instances for a saved state handle.
 *
 */
public final class ContactListViewModelFactory
        implements ViewModelAssistedFactory<ContactListViewModel> {

    private final GetAllContactsUseCase getAllContactsUseCase;

    private final FilterContactsUseCase filterContactsUseCase;

    private final GetContactByIdUseCase getContactByIdUseCase;

    private final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase;

    private final GetUserUseCase getUserUseCase;

    private final UpdateLoadPhonebookUserSetting updatePhonebookUseCase;

    private final UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase;

    private final ContactListNavigator navigator;

    private final CoroutineDispatcher ioDispatcher;

    public ContactListViewModelFactory(
            final GetAllContactsUseCase getAllContactsUseCase,
            final FilterContactsUseCase filterContactsUseCase,
            final GetContactByIdUseCase getContactByIdUseCase,
            final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
            final GetUserUseCase getUserUseCase,
            final UpdateLoadPhonebookUserSetting updatePhonebookUseCase,
            final UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase,
            final ContactListNavigator navigator,
            final CoroutineDispatcher ioDispatcher
    ) {
        // A null dependency fails here at construction, with the parameter's name in the error,
        // not later inside a view model.
        Intrinsics.checkParameterIsNotNull(getAllContactsUseCase, "getAllContactsUseCase");
        Intrinsics.checkParameterIsNotNull(filterContactsUseCase, "filterContactsUseCase");
        Intrinsics.checkParameterIsNotNull(getContactByIdUseCase, "getContactByIdUseCase");
        Intrinsics.checkParameterIsNotNull(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        Intrinsics.checkParameterIsNotNull(getUserUseCase, "getUserUseCase");
        Intrinsics.checkParameterIsNotNull(updatePhonebookUseCase, "updatePhonebookUseCase");
        Intrinsics.checkParameterIsNotNull(updateShowContactDataDisclaimerUseCase, "updateShowContactDataDisclaimerUseCase");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.getAllContactsUseCase = getAllContactsUseCase;
        this.filterContactsUseCase = filterContactsUseCase;
        this.getContactByIdUseCase = getContactByIdUseCase;
        this.getSystemPermissionStateUseCase = getSystemPermissionStateUseCase;
        this.getUserUseCase = getUserUseCase;
        this.updatePhonebookUseCase = updatePhonebookUseCase;
        this.updateShowContactDataDisclaimerUseCase = updateShowContactDataDisclaimerUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * The handle is checked first, so a null handle throws before any view model is built.
     */
    @Override
    public ContactListViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // The arguments are positional, so their order must match ContactListViewModel's
        // constructor exactly. A new reducer is made on each call, which keeps one view model's
        // reducer apart from another's.
        return new ContactListViewModel(
                getAllContactsUseCase,
                filterContactsUseCase,
                getContactByIdUseCase,
                getSystemPermissionStateUseCase,
                getUserUseCase,
                updatePhonebookUseCase,
                updateShowContactDataDisclaimerUseCase,
                new ContactListStateReducer(),
                navigator,
                ioDispatcher,
                handle
        );
    }
}
