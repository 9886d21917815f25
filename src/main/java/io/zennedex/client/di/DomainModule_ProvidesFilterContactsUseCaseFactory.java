/*
 * Supplies a FilterContactsUseCase by calling DomainModule's providesFilterContactsUseCase with an
 * identity repository and a contact repository. get sends the stored providers to the static
 * provideInstance, which resolves them and hands the values to the proxy. The proxy calls the
 * module and refuses null. Here the identity repository comes first in every signature, matching
 * the module method, and no created instance is kept between calls.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.usecase.contacts.FilterContactsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesFilterContactsUseCaseFactory implements Factory<FilterContactsUseCase> {
  private final DomainModule module;

  /**
   * Declared before the contact provider because the module method takes the identity repository
   * as its first argument.
   */
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesFilterContactsUseCaseFactory(
      DomainModule module,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public FilterContactsUseCase get() {
    // Every call resolves both providers again before the module method runs.
    return provideInstance(module, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static DomainModule_ProvidesFilterContactsUseCaseFactory create(
      DomainModule module,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesFilterContactsUseCaseFactory(
        module, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static FilterContactsUseCase provideInstance(
      DomainModule module,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // The identity provider is resolved before the contact provider; swapping the arguments would
    // not compile because the two repository types differ.
    return proxyProvidesFilterContactsUseCase(
        module, identityRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesFilterContactsUseCase(IdentityRepository,
   * ContactRepository)}.
   */
  public static FilterContactsUseCase proxyProvidesFilterContactsUseCase(
      DomainModule instance,
      IdentityRepository identityRepository,
      ContactRepository contactRepository) {
    FilterContactsUseCase useCase =
        instance.providesFilterContactsUseCase(identityRepository, contactRepository);
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null use case.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
