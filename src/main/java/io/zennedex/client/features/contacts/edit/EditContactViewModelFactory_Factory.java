package io.zennedex.client.features.contacts.edit;

import d.a.a0;

import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase;

import j.a.a;

/**
 * Provider of EditContactViewModelFactory that resolves its four dependencies from their providers
 * only when get() is called.
 */
public final class EditContactViewModelFactory_Factory implements a<EditContactViewModelFactory> {
  private final a<GetZennedexContactUseCase> getContactByIdUseCaseProvider;

  private final a<SaveContactUseCase> saveContactUseCaseProvider;

  private final a<EditContactNavigator> navigatorProvider;

  private final a<a0> ioDispatcherProvider;

  public EditContactViewModelFactory_Factory(
      a<GetZennedexContactUseCase> getContactByIdUseCaseProvider,
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<EditContactNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    this.getContactByIdUseCaseProvider = getContactByIdUseCaseProvider;
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditContactViewModelFactory get() {
    // Goes through provideInstance, so every get() constructs a separate factory rather than
    // reusing an earlier one.
    return provideInstance(getContactByIdUseCaseProvider, saveContactUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static EditContactViewModelFactory_Factory create(
      a<GetZennedexContactUseCase> getContactByIdUseCaseProvider,
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<EditContactNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    return new EditContactViewModelFactory_Factory(getContactByIdUseCaseProvider, saveContactUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static EditContactViewModelFactory provideInstance(
      a<GetZennedexContactUseCase> getContactByIdUseCaseProvider,
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<EditContactNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    // Each dependency provider is asked once per call, in constructor argument order.
    return new EditContactViewModelFactory(getContactByIdUseCaseProvider.get(), saveContactUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }

  public static EditContactViewModelFactory newEditContactViewModelFactory(
      GetZennedexContactUseCase getContactByIdUseCase, SaveContactUseCase saveContactUseCase,
      EditContactNavigator navigator, a0 ioDispatcher) {
    // For callers that already hold the dependencies. No providers are involved.
    return new EditContactViewModelFactory(getContactByIdUseCase, saveContactUseCase, navigator, ioDispatcher);
  }
}
