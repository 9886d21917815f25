/*
 * Produces a GetPhoneCallUseCase from the same three repositories as the call history factory:
 * phone call, identity and contact. Control flows from get() through provideInstance, where each
 * provider is asked once, to the proxy method. The proxy calls
 * DomainModule.providesGetPhoneCallUseCase and throws NullPointerException if it returns null. The
 * factory holds only the module and the providers, so each get() calls the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetPhoneCallUseCaseFactory implements Factory<GetPhoneCallUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * Third in every parameter list here, so its provider is resolved last in provideInstance.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesGetPhoneCallUseCaseFactory(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetPhoneCallUseCase get() {
    return provideInstance(module, phoneCallRepositoryProvider, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static GetPhoneCallUseCase provideInstance(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Java evaluates these get() calls left to right, so the phone call repository is fetched
    // first and the contact repository last, all before the module method runs.
    return proxyProvidesGetPhoneCallUseCase(module, phoneCallRepositoryProvider.get(), identityRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetPhoneCallUseCaseFactory create(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesGetPhoneCallUseCaseFactory(module, phoneCallRepositoryProvider, identityRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Static, so a caller that already has all three repositories can build the use case without
   * providers; the null check still applies.
   */
  public static GetPhoneCallUseCase proxyProvidesGetPhoneCallUseCase(DomainModule instance,
      PhoneCallRepository phoneCallRepository, IdentityRepository identityRepository,
      ContactRepository contactRepository) {
    return Objects.requireNonNull(instance.providesGetPhoneCallUseCase(phoneCallRepository, identityRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
