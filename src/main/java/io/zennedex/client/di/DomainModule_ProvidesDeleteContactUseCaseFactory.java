/*
 * Supplies a DeleteContactUseCase by calling DomainModule's providesDeleteContactUseCase with a
 * contact repository and an identity repository taken from stored providers. get goes through the
 * static provideInstance, which resolves both providers, then through the proxy, which calls the
 * module and rejects null. No instance is kept, so each get builds its arguments and calls the
 * module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.usecase.contacts.DeleteContactUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesDeleteContactUseCaseFactory implements Factory<DeleteContactUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public DomainModule_ProvidesDeleteContactUseCaseFactory(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Each call reaches the module method anew; any sharing of the returned use case depends on
    // that method, not on this factory.
    return provideInstance(module, contactRepositoryProvider, identityRepositoryProvider);
  }

  public static DomainModule_ProvidesDeleteContactUseCaseFactory create(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return new DomainModule_ProvidesDeleteContactUseCaseFactory(
        module, contactRepositoryProvider, identityRepositoryProvider);
  }

  public static DeleteContactUseCase provideInstance(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // The contact provider is resolved before the identity provider, matching the parameter order
    // of the module method.
    return proxyProvidesDeleteContactUseCase(
        module, contactRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesDeleteContactUseCase(ContactRepository,
   * IdentityRepository)}.
   */
  public static DeleteContactUseCase proxyProvidesDeleteContactUseCase(
      DomainModule instance,
      ContactRepository contactRepository,
      IdentityRepository identityRepository) {
    DeleteContactUseCase useCase =
        instance.providesDeleteContactUseCase(contactRepository, identityRepository);
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller of get.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
