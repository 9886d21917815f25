package io.zennedex.client.features.contacts.list;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.contacts.FilterContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetAllContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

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

    private final a0 ioDispatcher;

    public ContactListViewModelFactory(
            final GetAllContactsUseCase getAllContactsUseCase,
            final FilterContactsUseCase filterContactsUseCase,
            final GetContactByIdUseCase getContactByIdUseCase,
            final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
            final GetUserUseCase getUserUseCase,
            final UpdateLoadPhonebookUserSetting updatePhonebookUseCase,
            final UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase,
            final ContactListNavigator navigator,
            final a0 ioDispatcher
    ) {
        j_2.f(getAllContactsUseCase, "getAllContactsUseCase");
        j_2.f(filterContactsUseCase, "filterContactsUseCase");
        j_2.f(getContactByIdUseCase, "getContactByIdUseCase");
        j_2.f(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        j_2.f(getUserUseCase, "getUserUseCase");
        j_2.f(updatePhonebookUseCase, "updatePhonebookUseCase");
        j_2.f(updateShowContactDataDisclaimerUseCase, "updateShowContactDataDisclaimerUseCase");
        j_2.f(navigator, "navigator");
        j_2.f(ioDispatcher, "ioDispatcher");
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
     * The saved state handle is the only per-call input. The eight injected collaborators are
     * shared by every view model this factory creates, while a new ContactListStateReducer is
     * built for each one.
     */
    @Override
    public ContactListViewModel create(y handle) {
        j_2.f(handle, "handle");
        // The argument order must match ContactListViewModel's constructor, with the new reducer
        // placed after the use cases and before the navigator and dispatcher.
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
