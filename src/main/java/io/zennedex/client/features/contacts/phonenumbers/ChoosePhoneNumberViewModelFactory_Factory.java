package io.zennedex.client.features.contacts.phonenumbers;

import d.a.a0;

import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;

import j.a.a;

/**
 * Supplies ChoosePhoneNumberViewModelFactory by reading both providers at the moment get is
 * called.
 */
public final class ChoosePhoneNumberViewModelFactory_Factory implements a {
  private final a<GetContactUseCase> getContactUseCaseProvider;

  private final a<a0> ioDispatcherProvider;

  /**
   * Only the providers are kept; the use case and dispatcher are not fetched here.
   */
  public ChoosePhoneNumberViewModelFactory_Factory(
      a<GetContactUseCase> getContactUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each get produces a new factory, so any sharing depends on how the providers and callers
   * cache.
   */
  @Override
  public ChoosePhoneNumberViewModelFactory get() {
    return provideInstance(getContactUseCaseProvider, ioDispatcherProvider);
  }

  public static ChoosePhoneNumberViewModelFactory_Factory create(
      a<GetContactUseCase> getContactUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    return new ChoosePhoneNumberViewModelFactory_Factory(getContactUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Dependencies are fetched in parameter order: use case first, then dispatcher.
   */
  public static ChoosePhoneNumberViewModelFactory provideInstance(
      a<GetContactUseCase> getContactUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    return new ChoosePhoneNumberViewModelFactory(getContactUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ChoosePhoneNumberViewModelFactory newChoosePhoneNumberViewModelFactory(
      GetContactUseCase getContactUseCase, a0 ioDispatcher) {
    return new ChoosePhoneNumberViewModelFactory(getContactUseCase, ioDispatcher);
  }
}
