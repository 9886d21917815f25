/*
 * Hands Dagger a SaveContactUseCase produced by DomainModule.providesSaveContactUseCase. It takes
 * a contact repository, an identity repository and a connectivity repository, each taken from its
 * own provider. get() goes through provideInstance, which resolves the three providers, and then
 * the proxy method, which calls the module and rejects null. Every get() repeats the provider
 * lookups and the module call.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.usecase.SaveContactUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesSaveContactUseCaseFactory implements Factory<SaveContactUseCase> {
  /**
   * Module that actually constructs the use case; it is only dereferenced inside the proxy method.
   */
  private final DomainModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Stores the module and providers without querying them, so construction never triggers a
   * lookup.
   */
  public DomainModule_ProvidesSaveContactUseCaseFactory(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public SaveContactUseCase get() {
    // One call resolves contact, identity and connectivity in turn before the module runs.
    return provideInstance(module, contactRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static DomainModule_ProvidesSaveContactUseCaseFactory create(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new DomainModule_ProvidesSaveContactUseCaseFactory(module, contactRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static SaveContactUseCase provideInstance(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Left-to-right evaluation queries the contact provider first, then identity, then
    // connectivity. A failure in one provider stops the later providers and the module call.
    return proxyProvidesSaveContactUseCase(module, contactRepositoryProvider.get(), identityRepositoryProvider.get(), connectivityRepositoryProvider.get());
  }

  public static SaveContactUseCase proxyProvidesSaveContactUseCase(DomainModule instance,
      ContactRepository contactRepository, IdentityRepository identityRepository,
      ConnectivityRepository connectivityRepository) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Objects.requireNonNull(instance.providesSaveContactUseCase(contactRepository, identityRepository, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
