package io.zennedex.client.di;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.FirebaseRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.OnBoardingStateRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.TwilioRepository;
import io.zennedex.client.domain.usecase.UnregisterUserUseCase;

import j.a.a;

import java.util.Objects;

/**
 * Supplies an UnregisterUserUseCase from DomainModule and seven dependency fields, the widest set
 * in this package. It holds only references and caches no result.
 */
public final class DomainModule_ProvidesUnregisterUserUseCaseFactory implements a {
  private final DomainModule module;

  private final a<RegistrationRepository> registrationRepositoryProvider;

  private final a<TwilioRepository> twilioRepositoryProvider;

  private final a<FirebaseRepository> firebaseRepositoryProvider;

  private final a<IdentityRepository> identityRepositoryProvider;

  private final a<OnBoardingStateRepository> onBoardingStateRepositoryProvider;

  private final a<ConnectivityRepository> connectivityRepositoryProvider;

  private final a<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the fields as given without null checks. A null module or field shows up only when
   * get() runs.
   */
  public DomainModule_ProvidesUnregisterUserUseCaseFactory(DomainModule module,
      a<RegistrationRepository> registrationRepositoryProvider,
      a<TwilioRepository> twilioRepositoryProvider,
      a<FirebaseRepository> firebaseRepositoryProvider,
      a<IdentityRepository> identityRepositoryProvider,
      a<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      a<ConnectivityRepository> connectivityRepositoryProvider,
      a<AnalyticsManager> analyticsManagerProvider) {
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
    // Every call re-fetches all seven dependencies via provideInstance, so nothing from an earlier
    // call is reused here.
    return provideInstance(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, identityRepositoryProvider, onBoardingStateRepositoryProvider, connectivityRepositoryProvider, analyticsManagerProvider);
  }

  public static DomainModule_ProvidesUnregisterUserUseCaseFactory create(DomainModule module,
      a<RegistrationRepository> registrationRepositoryProvider,
      a<TwilioRepository> twilioRepositoryProvider,
      a<FirebaseRepository> firebaseRepositoryProvider,
      a<IdentityRepository> identityRepositoryProvider,
      a<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      a<ConnectivityRepository> connectivityRepositoryProvider,
      a<AnalyticsManager> analyticsManagerProvider) {
    return new DomainModule_ProvidesUnregisterUserUseCaseFactory(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, identityRepositoryProvider, onBoardingStateRepositoryProvider, connectivityRepositoryProvider, analyticsManagerProvider);
  }

  public static UnregisterUserUseCase provideInstance(DomainModule module,
      a<RegistrationRepository> registrationRepositoryProvider,
      a<TwilioRepository> twilioRepositoryProvider,
      a<FirebaseRepository> firebaseRepositoryProvider,
      a<IdentityRepository> identityRepositoryProvider,
      a<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      a<ConnectivityRepository> connectivityRepositoryProvider,
      a<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates these left to right: registration, Twilio, Firebase, identity, onboarding
    // state, connectivity, then analytics. Any exception stops the sequence before the module is
    // called.
    return proxyProvidesUnregisterUserUseCase(module, registrationRepositoryProvider.get(), twilioRepositoryProvider.get(), firebaseRepositoryProvider.get(), identityRepositoryProvider.get(), onBoardingStateRepositoryProvider.get(), connectivityRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static UnregisterUserUseCase proxyProvidesUnregisterUserUseCase(DomainModule instance,
      RegistrationRepository registrationRepository, TwilioRepository twilioRepository,
      FirebaseRepository firebaseRepository, IdentityRepository identityRepository,
      OnBoardingStateRepository onBoardingStateRepository,
      ConnectivityRepository connectivityRepository, AnalyticsManager analyticsManager) {
    // Rejects a null module result with a NullPointerException carrying this message. The seven
    // inputs pass through as given, null or not.
    return Objects.requireNonNull(instance.providesUnregisterUserUseCase(registrationRepository, twilioRepository, firebaseRepository, identityRepository, onBoardingStateRepository, connectivityRepository, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
