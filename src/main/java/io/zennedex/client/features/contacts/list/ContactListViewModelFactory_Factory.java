/*
 * Builds ContactListViewModelFactory objects for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor just stores
 * the providers, and get() hands them to provideInstance, which resolves all nine and calls the
 * ContactListViewModelFactory constructor. create() builds this factory from providers, while
 * newContactListViewModelFactory() builds the target directly from values that are already
 * resolved. Nothing is cached, so each get() returns a new object and asks every provider once.
 */
package io.zennedex.client.features.contacts.list;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.contacts.FilterContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetAllContactsUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactListViewModelFactory_Factory implements Factory<ContactListViewModelFactory> {
    /**
     * The providers stay unresolved, so each dependency is looked up when get() runs and not when
     * this factory is created.
     */
    private final Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider;
    private final Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider;
    private final Provider<FilterContactsUseCase> filterContactsUseCaseProvider;
    private final Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<UpdateLoadPhonebookUserSetting> updatePhonebookUseCaseProvider;
    private final Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider;
    private final Provider<ContactListNavigator> navigatorProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The filter-contacts provider comes second here, before the by-id provider, which is the
     * target constructor's order and not the field order above. Every provider has its own generic
     * type, so passing two of them in swapped positions fails to compile.
     */
    public ContactListViewModelFactory_Factory(Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider, Provider<FilterContactsUseCase> filterContactsUseCaseProvider, Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider, Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UpdateLoadPhonebookUserSetting> updatePhonebookUseCaseProvider, Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider, Provider<ContactListNavigator> navigatorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.getAllContactsUseCaseProvider = getAllContactsUseCaseProvider;
        this.filterContactsUseCaseProvider = filterContactsUseCaseProvider;
        this.getContactByIdUseCaseProvider = getContactByIdUseCaseProvider;
        this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.updatePhonebookUseCaseProvider = updatePhonebookUseCaseProvider;
        this.updateShowContactDataDisclaimerUseCaseProvider = updateShowContactDataDisclaimerUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public ContactListViewModelFactory get() {
        // Routes through the static method, so get() and callers that hold only the providers
        // build the object the same way.
        return provideInstance(getAllContactsUseCaseProvider, filterContactsUseCaseProvider, getContactByIdUseCaseProvider, getSystemPermissionStateUseCaseProvider, getUserUseCaseProvider, updatePhonebookUseCaseProvider, updateShowContactDataDisclaimerUseCaseProvider, navigatorProvider, ioDispatcherProvider);
    }

    public static ContactListViewModelFactory provideInstance(Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider, Provider<FilterContactsUseCase> filterContactsUseCaseProvider, Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider, Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UpdateLoadPhonebookUserSetting> updatePhonebookUseCaseProvider, Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider, Provider<ContactListNavigator> navigatorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Java evaluates the arguments left to right, so the providers are resolved in parameter
        // order. If one provider throws, the target constructor never runs. Each provider's own
        // scope decides whether its value is shared or freshly made.
        return new ContactListViewModelFactory(getAllContactsUseCaseProvider.get(), filterContactsUseCaseProvider.get(), getContactByIdUseCaseProvider.get(), getSystemPermissionStateUseCaseProvider.get(), getUserUseCaseProvider.get(), updatePhonebookUseCaseProvider.get(), updateShowContactDataDisclaimerUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Only wraps the providers. Nothing is resolved until get() is called on the result.
     */
    public static ContactListViewModelFactory_Factory create(Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider, Provider<FilterContactsUseCase> filterContactsUseCaseProvider, Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider, Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UpdateLoadPhonebookUserSetting> updatePhonebookUseCaseProvider, Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider, Provider<ContactListNavigator> navigatorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ContactListViewModelFactory_Factory(getAllContactsUseCaseProvider, filterContactsUseCaseProvider, getContactByIdUseCaseProvider, getSystemPermissionStateUseCaseProvider, getUserUseCaseProvider, updatePhonebookUseCaseProvider, updateShowContactDataDisclaimerUseCaseProvider, navigatorProvider, ioDispatcherProvider);
    }

    /**
     * Bypasses providers for callers that already hold the dependencies, and adds no checks of its
     * own before constructing.
     */
    public static ContactListViewModelFactory newContactListViewModelFactory(GetAllContactsUseCase getAllContactsUseCase, FilterContactsUseCase filterContactsUseCase, GetContactByIdUseCase getContactByIdUseCase, GetSystemPermissionStateUseCase getSystemPermissionStateUseCase, GetUserUseCase getUserUseCase, UpdateLoadPhonebookUserSetting updateLoadPhonebookUserSetting, UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase, ContactListNavigator navigator, CoroutineDispatcher ioDispatcher) {
        return new ContactListViewModelFactory(getAllContactsUseCase, filterContactsUseCase, getContactByIdUseCase, getSystemPermissionStateUseCase, getUserUseCase, updateLoadPhonebookUserSetting, updateShowContactDataDisclaimerUseCase, navigator, ioDispatcher);
    }
}
