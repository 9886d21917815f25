/*
 * Supplies a DeletePhoneCallsUseCase by calling DomainModule's providesDeletePhoneCallsUseCase
 * with a phone call repository and an identity repository. get delegates to the static
 * provideInstance, which resolves both stored providers and passes the values to the proxy. The
 * proxy calls the module and rejects a null result. Nothing is cached here, so every get repeats
 * the provider lookups and the module call.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.DeletePhoneCallsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesDeletePhoneCallsUseCaseFactory implements Factory<DeletePhoneCallsUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public DomainModule_ProvidesDeletePhoneCallsUseCaseFactory(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public DeletePhoneCallsUseCase get() {
    // Each call goes through the full chain again; whether the same use case comes back depends on
    // the module method.
    return provideInstance(module, phoneCallRepositoryProvider, identityRepositoryProvider);
  }

  public static DomainModule_ProvidesDeletePhoneCallsUseCaseFactory create(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Static equivalent of the constructor, for callers that already hold the module and both
    // providers.
    return new DomainModule_ProvidesDeletePhoneCallsUseCaseFactory(
        module, phoneCallRepositoryProvider, identityRepositoryProvider);
  }

  public static DeletePhoneCallsUseCase provideInstance(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // The phone call provider is resolved before the identity provider, matching the module
    // method's parameter order.
    return proxyProvidesDeletePhoneCallsUseCase(
        module, phoneCallRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesDeletePhoneCallsUseCase(PhoneCallRepository,
   * IdentityRepository)}.
   */
  public static DeletePhoneCallsUseCase proxyProvidesDeletePhoneCallsUseCase(
      DomainModule instance,
      PhoneCallRepository phoneCallRepository,
      IdentityRepository identityRepository) {
    DeletePhoneCallsUseCase useCase =
        instance.providesDeletePhoneCallsUseCase(phoneCallRepository, identityRepository);
    // Converts a null from the module method into a NullPointerException with this message instead
    // of returning it.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
