/*
 * Supplies a RegisterRedeemUserUseCase to Dagger by asking
 * DomainModule.providesRegisterRedeemUserUseCase to build it. The constructor or create() stores
 * the module and five providers. Each get() runs provideInstance, which pulls one value from every
 * provider and passes them to the proxy method. The proxy method calls the module and rejects a
 * null result. The factory caches nothing, so every get() asks the providers and the module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.FirebaseRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.TwilioRepository;
import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesRegisterRedeemUserUseCaseFactory implements Factory<RegisterRedeemUserUseCase> {
  /**
   * Module whose provides method builds the use case. It is not null-checked here, so a null
   * module fails only when get() reaches the proxy call, after all providers have been queried.
   */
  private final DomainModule module;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<TwilioRepository> twilioRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores references; no provider is asked for a value until get() runs.
   */
  public DomainModule_ProvidesRegisterRedeemUserUseCaseFactory(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.twilioRepositoryProvider = twilioRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RegisterRedeemUserUseCase get() {
    // Each call resolves all five dependencies again; whether the same objects come back depends
    // on the providers and the module, not on this class.
    return provideInstance(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, connectivityRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory wrapping the same
   * module and providers.
   */
  public static DomainModule_ProvidesRegisterRedeemUserUseCaseFactory create(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DomainModule_ProvidesRegisterRedeemUserUseCaseFactory(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, connectivityRepositoryProvider, analyticsManagerProvider);
  }

  public static RegisterRedeemUserUseCase provideInstance(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in order:
    // registration, Twilio, Firebase, connectivity, then analytics, each once. An exception from,
    // say, the Firebase provider means the connectivity and analytics providers and the module are
    // never called.
    return proxyProvidesRegisterRedeemUserUseCase(module, registrationRepositoryProvider.get(), twilioRepositoryProvider.get(), firebaseRepositoryProvider.get(), connectivityRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case without going
   * through providers.
   */
  public static RegisterRedeemUserUseCase proxyProvidesRegisterRedeemUserUseCase(DomainModule instance,
      RegistrationRepository registrationRepository, TwilioRepository twilioRepository,
      FirebaseRepository firebaseRepository, ConnectivityRepository connectivityRepository,
      AnalyticsManager analyticsManager) {
    // Objects.requireNonNull throws NullPointerException with this message when the module returns
    // null, so get() never hands out null.
    return Objects.requireNonNull(instance.providesRegisterRedeemUserUseCase(registrationRepository, twilioRepository, firebaseRepository, connectivityRepository, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
