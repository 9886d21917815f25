/*
 * Supplies a DeleteVoiceMailsUseCase by calling DomainModule's providesDeleteVoiceMailsUseCase
 * with a phone call repository and an identity repository. The path runs from get through the
 * static provideInstance, which resolves the two stored providers. It then goes to the proxy,
 * which calls the module and rejects null. No instance is held, so each get triggers fresh
 * provider lookups and a fresh module call.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesDeleteVoiceMailsUseCaseFactory implements Factory<DeleteVoiceMailsUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public DomainModule_ProvidesDeleteVoiceMailsUseCaseFactory(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public DeleteVoiceMailsUseCase get() {
    // Forwards the stored providers unchanged; their values are fetched only inside
    // provideInstance.
    return provideInstance(module, phoneCallRepositoryProvider, identityRepositoryProvider);
  }

  public static DomainModule_ProvidesDeleteVoiceMailsUseCaseFactory create(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Static equivalent of the constructor; no dependency is resolved at this point.
    return new DomainModule_ProvidesDeleteVoiceMailsUseCaseFactory(
        module, phoneCallRepositoryProvider, identityRepositoryProvider);
  }

  public static DeleteVoiceMailsUseCase provideInstance(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // The phone call provider is asked first, then the identity provider. If the first throws, the
    // second and the module method are skipped.
    return proxyProvidesDeleteVoiceMailsUseCase(
        module, phoneCallRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesDeleteVoiceMailsUseCase(PhoneCallRepository,
   * IdentityRepository)}.
   */
  public static DeleteVoiceMailsUseCase proxyProvidesDeleteVoiceMailsUseCase(
      DomainModule instance,
      PhoneCallRepository phoneCallRepository,
      IdentityRepository identityRepository) {
    DeleteVoiceMailsUseCase useCase =
        instance.providesDeleteVoiceMailsUseCase(phoneCallRepository, identityRepository);
    // Guarantees a non-null result to callers of get by throwing NullPointerException when the
    // module method returns null.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
