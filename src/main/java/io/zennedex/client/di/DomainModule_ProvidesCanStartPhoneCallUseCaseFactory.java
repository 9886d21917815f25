/*
 * Supplies a CanStartPhoneCallUseCase to the dependency graph by having DomainModule's
 * providesCanStartPhoneCallUseCase build it from five repositories. The instance method get hands
 * the stored fields to the static provideInstance. That method pulls one value from each Provider
 * and passes them to the static proxy, which calls the module and rejects a null result. Nothing
 * is cached here, so every get runs the providers and the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PermissionsRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.TwilioRepository;
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * As a Dagger Factory this is also a javax.inject Provider, so the graph can pass it to anything
 * that asks for a Provider of this use case.
 */
public final class DomainModule_ProvidesCanStartPhoneCallUseCaseFactory implements Factory<CanStartPhoneCallUseCase> {
  private final DomainModule module;

  /**
   * Each provider field feeds one argument of the module method, and none of them is asked for a
   * value until get runs.
   */
  private final Provider<TwilioRepository> twilioRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Only stores the references; building a factory resolves no dependency and creates no use case.
   */
  public DomainModule_ProvidesCanStartPhoneCallUseCaseFactory(
      DomainModule module,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.module = module;
    this.twilioRepositoryProvider = twilioRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public CanStartPhoneCallUseCase get() {
    // Forwards the providers themselves rather than their values, so each call fetches fresh
    // arguments from them.
    return provideInstance(
        module,
        twilioRepositoryProvider,
        registrationRepositoryProvider,
        identityRepositoryProvider,
        permissionsRepositoryProvider,
        connectivityRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor, for callers that already hold the module and all five
   * providers.
   */
  public static DomainModule_ProvidesCanStartPhoneCallUseCaseFactory create(
      DomainModule module,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new DomainModule_ProvidesCanStartPhoneCallUseCaseFactory(
        module,
        twilioRepositoryProvider,
        registrationRepositoryProvider,
        identityRepositoryProvider,
        permissionsRepositoryProvider,
        connectivityRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order Twilio,
   * registration, identity, permissions, connectivity. If one of them throws, the later providers
   * and the module method are never reached.
   */
  public static CanStartPhoneCallUseCase provideInstance(
      DomainModule module,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return proxyProvidesCanStartPhoneCallUseCase(
        module,
        twilioRepositoryProvider.get(),
        registrationRepositoryProvider.get(),
        identityRepositoryProvider.get(),
        permissionsRepositoryProvider.get(),
        connectivityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesCanStartPhoneCallUseCase(TwilioRepository,
   * RegistrationRepository, IdentityRepository, PermissionsRepository, ConnectivityRepository)}.
   */
  public static CanStartPhoneCallUseCase proxyProvidesCanStartPhoneCallUseCase(
      DomainModule instance,
      TwilioRepository twilioRepository,
      RegistrationRepository registrationRepository,
      IdentityRepository identityRepository,
      PermissionsRepository permissionsRepository,
      ConnectivityRepository connectivityRepository) {
    CanStartPhoneCallUseCase useCase =
        instance.providesCanStartPhoneCallUseCase(
            twilioRepository,
            registrationRepository,
            identityRepository,
            permissionsRepository,
            connectivityRepository);
    // Throws NullPointerException with this message if the module method returned null, so a
    // caller of get never receives null.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
