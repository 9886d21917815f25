/*
 * Supplies ChoosePhoneNumberViewModelFactory to Dagger through its Factory interface. An instance
 * keeps two providers, and get() hands them to provideInstance, which pulls one use case and one
 * dispatcher and passes them to the constructor. The static create builds this Factory itself,
 * while newChoosePhoneNumberViewModelFactory builds the product from ready values without
 * providers.
 */
package io.zennedex.client.features.contacts.phonenumbers;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChoosePhoneNumberViewModelFactory_Factory implements Factory<ChoosePhoneNumberViewModelFactory> {
  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChoosePhoneNumberViewModelFactory_Factory(
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChoosePhoneNumberViewModelFactory get() {
    // Nothing is cached here, so each call yields a new factory object.
    return provideInstance(getContactUseCaseProvider, ioDispatcherProvider);
  }

  public static ChoosePhoneNumberViewModelFactory_Factory create(
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChoosePhoneNumberViewModelFactory_Factory(getContactUseCaseProvider, ioDispatcherProvider);
  }

  public static ChoosePhoneNumberViewModelFactory provideInstance(
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The use case is fetched before the dispatcher, in the constructor's argument order; an
    // exception from either get() propagates and no factory is built.
    return new ChoosePhoneNumberViewModelFactory(getContactUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Skips providers entirely, for callers that already hold both dependencies.
   */
  public static ChoosePhoneNumberViewModelFactory newChoosePhoneNumberViewModelFactory(
      GetContactUseCase getContactUseCase, CoroutineDispatcher ioDispatcher) {
    return new ChoosePhoneNumberViewModelFactory(getContactUseCase, ioDispatcher);
  }
}
