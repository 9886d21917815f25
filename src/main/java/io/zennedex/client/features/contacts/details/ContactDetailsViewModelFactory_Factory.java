/*
 * Dagger factory for ContactDetailsViewModelFactory. It stores one Provider per constructor
 * dependency, and each get pulls a value from every provider and constructs a new factory. create
 * wraps providers in this class, newContactDetailsViewModelFactory builds from ready values, and
 * provideInstance is the path get delegates to. Every method keeps the same dependency order as
 * the ContactDetailsViewModelFactory constructor: get-by-id, delete, user, disclaimer, navigator,
 * dispatcher.
 */
package io.zennedex.client.features.contacts.details;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.contacts.DeleteContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactDetailsViewModelFactory_Factory implements Factory<ContactDetailsViewModelFactory> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get runs.
   */
  private final Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider;

  private final Provider<ContactDetailsNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContactDetailsViewModelFactory_Factory(
      Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider,
      Provider<ContactDetailsNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getContactByIdUseCaseProvider = getContactByIdUseCaseProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateShowContactDataDisclaimerUseCaseProvider = updateShowContactDataDisclaimerUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactDetailsViewModelFactory get() {
    // Each call builds a new ContactDetailsViewModelFactory; this class caches nothing, so any
    // sharing depends on how the binding is scoped.
    return provideInstance(getContactByIdUseCaseProvider, deleteContactUseCaseProvider, getUserUseCaseProvider, updateShowContactDataDisclaimerUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static ContactDetailsViewModelFactory_Factory create(
      Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider,
      Provider<ContactDetailsNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers, so resolving the dependencies waits until get.
    return new ContactDetailsViewModelFactory_Factory(getContactByIdUseCaseProvider, deleteContactUseCaseProvider, getUserUseCaseProvider, updateShowContactDataDisclaimerUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static ContactDetailsViewModelFactory newContactDetailsViewModelFactory(
      GetContactByIdUseCase getContactByIdUseCase, DeleteContactUseCase deleteContactUseCase,
      GetUserUseCase getUserUseCase,
      UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase,
      ContactDetailsNavigator navigator, CoroutineDispatcher ioDispatcher) {
    // For callers that already hold resolved dependencies; no providers are involved.
    return new ContactDetailsViewModelFactory(getContactByIdUseCase, deleteContactUseCase, getUserUseCase, updateShowContactDataDisclaimerUseCase, navigator, ioDispatcher);
  }

  public static ContactDetailsViewModelFactory provideInstance(
      Provider<GetContactByIdUseCase> getContactByIdUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateShowContactDataDisclaimerUseCase> updateShowContactDataDisclaimerUseCaseProvider,
      Provider<ContactDetailsNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The arguments are evaluated left to right, so the providers are queried in parameter order
    // on every call, and a failing provider stops construction before later ones run.
    return new ContactDetailsViewModelFactory(getContactByIdUseCaseProvider.get(), deleteContactUseCaseProvider.get(), getUserUseCaseProvider.get(), updateShowContactDataDisclaimerUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }
}
