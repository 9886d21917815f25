/*
 * Builds an UnregisterUserUseCase for Dagger through DomainModule.providesUnregisterUserUseCase.
 * It depends on seven providers: registration, Twilio, Firebase, identity, onboarding state,
 * connectivity and analytics. get() passes them to provideInstance, which pulls one value from
 * each. provideInstance then hands the values to the proxy method, which invokes the module and
 * throws on null. The class caches nothing, so every get() queries all seven providers and the
 * module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.FirebaseRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.OnBoardingStateRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.TwilioRepository;
import io.zennedex.client.domain.usecase.UnregisterUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUnregisterUserUseCaseFactory implements Factory<UnregisterUserUseCase> {
  /**
   * Module that builds the use case. A null here is not caught by the constructor and fails only
   * after all seven providers have run in get().
   */
  private final DomainModule module;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<TwilioRepository> twilioRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Assigns the module and seven providers with no checks and no lookups.
   */
  public DomainModule_ProvidesUnregisterUserUseCaseFactory(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.twilioRepositoryProvider = twilioRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.onBoardingStateRepositoryProvider = onBoardingStateRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UnregisterUserUseCase get() {
    // Each call resolves all seven dependencies before the module is asked for the use case.
    return provideInstance(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, identityRepositoryProvider, onBoardingStateRepositoryProvider, connectivityRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Static shortcut for the constructor; each call creates a new factory.
   */
  public static DomainModule_ProvidesUnregisterUserUseCaseFactory create(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DomainModule_ProvidesUnregisterUserUseCaseFactory(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, identityRepositoryProvider, onBoardingStateRepositoryProvider, connectivityRepositoryProvider, analyticsManagerProvider);
  }

  public static UnregisterUserUseCase provideInstance(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are queried left to right: registration, Twilio, Firebase, identity, onboarding
    // state, connectivity, analytics, each once per call. If the identity provider throws, the
    // onboarding state, connectivity and analytics providers and the module are skipped.
    return proxyProvidesUnregisterUserUseCase(module, registrationRepositoryProvider.get(), twilioRepositoryProvider.get(), firebaseRepositoryProvider.get(), identityRepositoryProvider.get(), onBoardingStateRepositoryProvider.get(), connectivityRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Direct route for callers already holding all seven dependencies; it skips provider resolution.
   */
  public static UnregisterUserUseCase proxyProvidesUnregisterUserUseCase(DomainModule instance,
      RegistrationRepository registrationRepository, TwilioRepository twilioRepository,
      FirebaseRepository firebaseRepository, IdentityRepository identityRepository,
      OnBoardingStateRepository onBoardingStateRepository,
      ConnectivityRepository connectivityRepository, AnalyticsManager analyticsManager) {
    // Objects.requireNonNull makes a null module result throw NullPointerException with this
    // message, so get() never yields null.
    return Objects.requireNonNull(instance.providesUnregisterUserUseCase(registrationRepository, twilioRepository, firebaseRepository, identityRepository, onBoardingStateRepository, connectivityRepository, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
