/*
 * Turns a ContactRepository provider and DomainModule into a GetZennedexContactUseCase through a
 * chain: get() calls provideInstance, which resolves the provider, and provideInstance calls the
 * proxy method, which calls providesGetZennedexContactUseCase. A null from that module method is
 * rejected with a NullPointerException, so a get() call either returns a use case or throws.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies a GetZennedexContactUseCase from DomainModule and a contact repository. Nothing is
 * cached, so each get() calls the module method again.
 */
public final class DomainModule_ProvidesGetZennedexContactUseCaseFactory implements Factory<GetZennedexContactUseCase> {
  private final DomainModule module;

  /**
   * Held unresolved until get().
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesGetZennedexContactUseCaseFactory(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetZennedexContactUseCase get() {
    return provideInstance(module, contactRepositoryProvider);
  }

  public static GetZennedexContactUseCase provideInstance(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    // The provider is asked here, once per call, not in the constructor.
    return proxyProvidesGetZennedexContactUseCase(module, contactRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetZennedexContactUseCaseFactory create(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Builds the factory exactly as the constructor would, with the module and the provider in the
    // same order.
    return new DomainModule_ProvidesGetZennedexContactUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetZennedexContactUseCase proxyProvidesGetZennedexContactUseCase(DomainModule instance,
      ContactRepository contactRepository) {
    return Objects.requireNonNull(instance.providesGetZennedexContactUseCase(contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
