/*
 * Supplies a GetAllContactsUseCase by calling DomainModule's providesGetAllContactsUseCase with a
 * contact repository and an identity repository. get sends the stored providers through the static
 * provideInstance, which resolves them and hands the values to the proxy. The proxy calls the
 * module and rejects null. No instance is kept, so each get repeats both provider lookups and the
 * module call.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.usecase.contacts.GetAllContactsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetAllContactsUseCaseFactory implements Factory<GetAllContactsUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public DomainModule_ProvidesGetAllContactsUseCaseFactory(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Only stores the references; dependencies are resolved later, in provideInstance.
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public GetAllContactsUseCase get() {
    // Forwards the providers unchanged, so every call fetches new values from them.
    return provideInstance(module, contactRepositoryProvider, identityRepositoryProvider);
  }

  public static DomainModule_ProvidesGetAllContactsUseCaseFactory create(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return new DomainModule_ProvidesGetAllContactsUseCaseFactory(
        module, contactRepositoryProvider, identityRepositoryProvider);
  }

  public static GetAllContactsUseCase provideInstance(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // The contact provider is asked before the identity provider, matching the module method's
    // parameter order; a throw from the first skips the rest.
    return proxyProvidesGetAllContactsUseCase(
        module, contactRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesGetAllContactsUseCase(ContactRepository,
   * IdentityRepository)}.
   */
  public static GetAllContactsUseCase proxyProvidesGetAllContactsUseCase(
      DomainModule instance,
      ContactRepository contactRepository,
      IdentityRepository identityRepository) {
    GetAllContactsUseCase useCase =
        instance.providesGetAllContactsUseCase(contactRepository, identityRepository);
    // Throws NullPointerException when the module method returns null, so callers of get always
    // receive a use case.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
