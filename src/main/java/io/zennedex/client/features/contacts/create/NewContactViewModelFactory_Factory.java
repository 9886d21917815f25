package io.zennedex.client.features.contacts.create;

import d.a.a0;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import j.a.a;

/**
 * Produces a NewContactViewModelFactory in three ways: get(), provideInstance with providers, or
 * newNewContactViewModelFactory with ready values.
 */
public final class NewContactViewModelFactory_Factory implements a {
  private final a<SaveContactUseCase> saveContactUseCaseProvider;

  private final a<GetUserUseCase> getUserUseCaseProvider;

  private final a<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider;

  private final a<IdentifierGenerator> idGeneratorProvider;

  private final a<a0> ioDispatcherProvider;

  public NewContactViewModelFactory_Factory(
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<GetUserUseCase> getUserUseCaseProvider,
      a<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider,
      a<IdentifierGenerator> idGeneratorProvider,
      a<a0> ioDispatcherProvider) {
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateShowNewContactDisclaimerUseCaseProvider = updateShowNewContactDisclaimerUseCaseProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewContactViewModelFactory get() {
    return provideInstance(saveContactUseCaseProvider, getUserUseCaseProvider, updateShowNewContactDisclaimerUseCaseProvider, idGeneratorProvider, ioDispatcherProvider);
  }

  /**
   * Only wraps the providers. Nothing is read from them until get() runs.
   */
  public static NewContactViewModelFactory_Factory create(
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<GetUserUseCase> getUserUseCaseProvider,
      a<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider,
      a<IdentifierGenerator> idGeneratorProvider,
      a<a0> ioDispatcherProvider) {
    return new NewContactViewModelFactory_Factory(saveContactUseCaseProvider, getUserUseCaseProvider, updateShowNewContactDisclaimerUseCaseProvider, idGeneratorProvider, ioDispatcherProvider);
  }

  public static NewContactViewModelFactory provideInstance(
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<GetUserUseCase> getUserUseCaseProvider,
      a<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider,
      a<IdentifierGenerator> idGeneratorProvider,
      a<a0> ioDispatcherProvider) {
    // Providers are read in constructor argument order. Adding a dependency means updating the
    // fields, both constructors, create, provideInstance and newNewContactViewModelFactory
    // together.
    return new NewContactViewModelFactory(saveContactUseCaseProvider.get(), getUserUseCaseProvider.get(), updateShowNewContactDisclaimerUseCaseProvider.get(), idGeneratorProvider.get(), ioDispatcherProvider.get());
  }

  public static NewContactViewModelFactory newNewContactViewModelFactory(
      SaveContactUseCase saveContactUseCase,
      GetUserUseCase getUserUseCase,
      UpdateShowNewContactDisclaimerUseCase updateShowNewContactDisclaimerUseCase,
      IdentifierGenerator idGenerator,
      a0 ioDispatcher) {
    // Bypasses the providers entirely and uses the given instances as they are.
    return new NewContactViewModelFactory(saveContactUseCase, getUserUseCase, updateShowNewContactDisclaimerUseCase, idGenerator, ioDispatcher);
  }
}
