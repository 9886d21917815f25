/*
 * Produces a GetContactByIdUseCase from DomainModule and a ContactRepository provider. Each get()
 * resolves the provider anew through provideInstance and then calls the module through the proxy
 * method. The factory itself stores only the module and the provider and creates nothing when it
 * is constructed.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetContactByIdUseCaseFactory implements Factory<GetContactByIdUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesGetContactByIdUseCaseFactory(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactByIdUseCase get() {
    return provideInstance(module, contactRepositoryProvider);
  }

  public static GetContactByIdUseCase provideInstance(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    // The provider is read here, at call time, so a provider that returns a new repository on each
    // call yields a use case built on a fresh repository per get().
    return proxyProvidesGetContactByIdUseCase(module, contactRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetContactByIdUseCaseFactory create(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesGetContactByIdUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetContactByIdUseCase proxyProvidesGetContactByIdUseCase(DomainModule instance,
      ContactRepository contactRepository) {
    return Objects.requireNonNull(instance.providesGetContactByIdUseCase(contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
