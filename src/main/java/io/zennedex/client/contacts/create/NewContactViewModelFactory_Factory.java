/*
 * Produces NewContactViewModelFactory instances from three dependency holders: create wraps the
 * holders, and get delegates to provideInstance, which calls get() on each holder and passes the
 * results to the factory constructor. newNewContactViewModelFactory serves callers that already
 * hold the three resolved values.
 */
package io.zennedex.client.contacts.create;

import d.a.x;

import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import k.a.a;

public final class NewContactViewModelFactory_Factory implements a<NewContactViewModelFactory> {
  private final a<SaveContactUseCase> saveContactUseCaseProvider;

  private final a<IdentifierGenerator> idGeneratorProvider;

  private final a<x> ioDispatcherProvider;

  public NewContactViewModelFactory_Factory(
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<IdentifierGenerator> idGeneratorProvider,
      a<x> ioDispatcherProvider) {
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Nothing is cached: every get() resolves the holders again and returns a new factory.
   */
  @Override
  public NewContactViewModelFactory get() {
    return provideInstance(saveContactUseCaseProvider, idGeneratorProvider, ioDispatcherProvider);
  }

  public static NewContactViewModelFactory_Factory create(
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<IdentifierGenerator> idGeneratorProvider, a<x> ioDispatcherProvider) {
    return new NewContactViewModelFactory_Factory(saveContactUseCaseProvider, idGeneratorProvider, ioDispatcherProvider);
  }

  public static NewContactViewModelFactory newNewContactViewModelFactory(
      SaveContactUseCase saveContactUseCase, IdentifierGenerator idGenerator,
      x ioDispatcher) {
    return new NewContactViewModelFactory(saveContactUseCase, idGenerator, ioDispatcher);
  }

  /**
   * Java evaluates arguments left to right, so the holders are resolved in the order use case,
   * identifier generator, dispatcher; if one throws, the later ones are not resolved.
   */
  public static NewContactViewModelFactory provideInstance(
      a<SaveContactUseCase> saveContactUseCaseProvider,
      a<IdentifierGenerator> idGeneratorProvider, a<x> ioDispatcherProvider) {
    return new NewContactViewModelFactory(saveContactUseCaseProvider.get(), idGeneratorProvider.get(), ioDispatcherProvider.get());
  }
}
