/*
 * Dagger factory that builds NewContactViewModelFactory from five providers. get passes the stored
 * providers to the static provideInstance, which resolves them in parameter order
 * (SaveContactUseCase, GetUserUseCase, UpdateShowNewContactDisclaimerUseCase, IdentifierGenerator,
 * CoroutineDispatcher) and then calls the constructor. create is the entry used to wire the
 * providers, and newNewContactViewModelFactory builds from values already resolved without
 * touching any provider.
 */
package io.zennedex.client.features.contacts.create;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewContactViewModelFactory_Factory implements Factory<NewContactViewModelFactory> {
  /**
   * Providers are stored unresolved; each one is asked for a value only inside provideInstance.
   */
  private final Provider<SaveContactUseCase> saveContactUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider;

  private final Provider<IdentifierGenerator> idGeneratorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NewContactViewModelFactory_Factory(
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider,
      Provider<IdentifierGenerator> idGeneratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // There are no null checks here; a null provider fails only when get calls it.
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateShowNewContactDisclaimerUseCaseProvider = updateShowNewContactDisclaimerUseCaseProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewContactViewModelFactory get() {
    // Every call re-resolves all five providers and constructs a new NewContactViewModelFactory,
    // so any caching depends on the scopes of the providers themselves.
    return provideInstance(saveContactUseCaseProvider, getUserUseCaseProvider, updateShowNewContactDisclaimerUseCaseProvider, idGeneratorProvider, ioDispatcherProvider);
  }

  public static NewContactViewModelFactory_Factory create(
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider,
      Provider<IdentifierGenerator> idGeneratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Static entry point, equivalent to the constructor; it resolves nothing.
    return new NewContactViewModelFactory_Factory(saveContactUseCaseProvider, getUserUseCaseProvider, updateShowNewContactDisclaimerUseCaseProvider, idGeneratorProvider, ioDispatcherProvider);
  }

  public static NewContactViewModelFactory provideInstance(
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateShowNewContactDisclaimerUseCase> updateShowNewContactDisclaimerUseCaseProvider,
      Provider<IdentifierGenerator> idGeneratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Java evaluates the arguments left to right, so the providers run in parameter order before
    // the constructor's null checks; a provider that throws stops the later ones from running.
    return new NewContactViewModelFactory(saveContactUseCaseProvider.get(), getUserUseCaseProvider.get(), updateShowNewContactDisclaimerUseCaseProvider.get(), idGeneratorProvider.get(), ioDispatcherProvider.get());
  }

  public static NewContactViewModelFactory newNewContactViewModelFactory(
      SaveContactUseCase saveContactUseCase,
      GetUserUseCase getUserUseCase,
      UpdateShowNewContactDisclaimerUseCase updateShowNewContactDisclaimerUseCase,
      IdentifierGenerator idGenerator,
      CoroutineDispatcher ioDispatcher) {
    // Used when all five values are already at hand; the constructor still null-checks each one.
    return new NewContactViewModelFactory(saveContactUseCase, getUserUseCase, updateShowNewContactDisclaimerUseCase, idGenerator, ioDispatcher);
  }
}
