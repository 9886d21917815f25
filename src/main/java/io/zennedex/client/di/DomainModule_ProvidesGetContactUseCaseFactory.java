/*
 * Supplies GetContactUseCase instances by handing the repository from a ContactRepository provider
 * to DomainModule.providesGetContactUseCase. Construction only stores references; the work happens
 * in get(), which goes through provideInstance and then the proxy method.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetContactUseCaseFactory implements Factory<GetContactUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesGetContactUseCaseFactory(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactUseCase get() {
    return provideInstance(module, contactRepositoryProvider);
  }

  public static GetContactUseCase provideInstance(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    return proxyProvidesGetContactUseCase(module, contactRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetContactUseCaseFactory create(DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesGetContactUseCaseFactory(module, contactRepositoryProvider);
  }

  /**
   * Static, so callers that hold a ready ContactRepository can build the use case without a
   * provider; a null result from the module fails with NullPointerException instead of being
   * returned.
   */
  public static GetContactUseCase proxyProvidesGetContactUseCase(DomainModule instance,
      ContactRepository contactRepository) {
    return Objects.requireNonNull(instance.providesGetContactUseCase(contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
