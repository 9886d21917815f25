/*
 * Supplies a FilterPhoneCallsUseCase by calling DomainModule's providesFilterPhoneCallsUseCase
 * with phone call, identity and contact repositories. get passes the three stored providers to the
 * static provideInstance, which resolves each and forwards the values to the proxy. The proxy
 * calls the module and throws on a null result. The factory caches nothing, so each get runs all
 * three lookups and the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesFilterPhoneCallsUseCaseFactory implements Factory<FilterPhoneCallsUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * The contact provider feeds the third argument, after the phone call and identity repositories.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesFilterPhoneCallsUseCaseFactory(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Only stores the references; creating the factory resolves no dependency.
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public FilterPhoneCallsUseCase get() {
    // Providers are passed rather than values, so each call gets fresh arguments from them.
    return provideInstance(
        module, phoneCallRepositoryProvider, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static DomainModule_ProvidesFilterPhoneCallsUseCaseFactory create(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesFilterPhoneCallsUseCaseFactory(
        module, phoneCallRepositoryProvider, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static FilterPhoneCallsUseCase provideInstance(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Left-to-right evaluation asks the phone call, identity and contact providers in that order.
    // A throw from any one stops the remaining providers and the module method.
    return proxyProvidesFilterPhoneCallsUseCase(
        module,
        phoneCallRepositoryProvider.get(),
        identityRepositoryProvider.get(),
        contactRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesFilterPhoneCallsUseCase(PhoneCallRepository,
   * IdentityRepository, ContactRepository)}.
   */
  public static FilterPhoneCallsUseCase proxyProvidesFilterPhoneCallsUseCase(
      DomainModule instance,
      PhoneCallRepository phoneCallRepository,
      IdentityRepository identityRepository,
      ContactRepository contactRepository) {
    FilterPhoneCallsUseCase useCase =
        instance.providesFilterPhoneCallsUseCase(
            phoneCallRepository, identityRepository, contactRepository);
    // Rejects a null from the module method with a NullPointerException, so get never returns
    // null.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
