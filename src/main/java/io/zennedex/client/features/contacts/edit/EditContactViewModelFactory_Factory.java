/*
 * Dagger factory for EditContactViewModelFactory. It keeps four providers, one per constructor
 * argument, and get builds a new factory from fresh provider values on each call. The static
 * create, provideInstance and newEditContactViewModelFactory methods let generated component code
 * build either the Dagger factory or the target directly, with or without providers.
 */
package io.zennedex.client.features.contacts.edit;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditContactViewModelFactory_Factory implements Factory<EditContactViewModelFactory> {
  private final Provider<GetZennedexContactUseCase> getContactByIdUseCaseProvider;

  private final Provider<SaveContactUseCase> saveContactUseCaseProvider;

  private final Provider<EditContactNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EditContactViewModelFactory_Factory(
      Provider<GetZennedexContactUseCase> getContactByIdUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<EditContactNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getContactByIdUseCaseProvider = getContactByIdUseCaseProvider;
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditContactViewModelFactory get() {
    // Nothing is cached here, so each get call makes a new EditContactViewModelFactory. Any reuse
    // has to come from a scoping provider that wraps this factory.
    return provideInstance(getContactByIdUseCaseProvider, saveContactUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static EditContactViewModelFactory_Factory create(
      Provider<GetZennedexContactUseCase> getContactByIdUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<EditContactNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditContactViewModelFactory_Factory(getContactByIdUseCaseProvider, saveContactUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static EditContactViewModelFactory provideInstance(
      Provider<GetZennedexContactUseCase> getContactByIdUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<EditContactNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each provider's get is called once, in constructor-argument order, before the target is
    // constructed. A provider that throws stops construction.
    return new EditContactViewModelFactory(getContactByIdUseCaseProvider.get(), saveContactUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }

  public static EditContactViewModelFactory newEditContactViewModelFactory(
      GetZennedexContactUseCase getContactByIdUseCase, SaveContactUseCase saveContactUseCase,
      EditContactNavigator navigator, CoroutineDispatcher ioDispatcher) {
    // Same construction without providers, for callers that already hold the four dependencies.
    // The factory's constructor still rejects nulls.
    return new EditContactViewModelFactory(getContactByIdUseCase, saveContactUseCase, navigator, ioDispatcher);
  }
}
