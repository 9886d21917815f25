/*
 * Provides NotifyIncomingPhoneCallUseCase instances by resolving a phone call repository, an
 * identity repository and a connectivity repository and passing them to
 * DomainModule.providesNotifyIncomingPhoneCallUseCase. The call path is get(), then
 * provideInstance, then the static proxy, which throws if the module returns null. Because no
 * instance is kept, every get() resolves all three providers and calls the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.NotifyIncomingPhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesNotifyIncomingPhoneCallUseCaseFactory implements Factory<NotifyIncomingPhoneCallUseCase> {
  private final DomainModule module;

  /**
   * First dependency in every argument list of this class; the other two are identity and
   * connectivity.
   */
  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public DomainModule_ProvidesNotifyIncomingPhoneCallUseCaseFactory(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // The four final fields are assigned only here and never change afterwards.
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public NotifyIncomingPhoneCallUseCase get() {
    // Forwards the stored providers unresolved; the lookups happen in provideInstance.
    return provideInstance(module, phoneCallRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static NotifyIncomingPhoneCallUseCase provideInstance(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Left-to-right evaluation fixes the order as phone call, identity, then connectivity; if one
    // provider throws, the later ones are not asked and no use case is built.
    return proxyProvidesNotifyIncomingPhoneCallUseCase(module, phoneCallRepositoryProvider.get(), identityRepositoryProvider.get(), connectivityRepositoryProvider.get());
  }

  public static DomainModule_ProvidesNotifyIncomingPhoneCallUseCaseFactory create(
      DomainModule module, Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Only stores references; nothing is resolved or checked for null until get() runs.
    return new DomainModule_ProvidesNotifyIncomingPhoneCallUseCaseFactory(module, phoneCallRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static NotifyIncomingPhoneCallUseCase proxyProvidesNotifyIncomingPhoneCallUseCase(
      DomainModule instance, PhoneCallRepository phoneCallRepository,
      IdentityRepository identityRepository,
      ConnectivityRepository connectivityRepository) {
    // A null return from the module method fails here as a NullPointerException with this message,
    // so a successful get() never returns null.
    return Objects.requireNonNull(instance.providesNotifyIncomingPhoneCallUseCase(phoneCallRepository, identityRepository, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
