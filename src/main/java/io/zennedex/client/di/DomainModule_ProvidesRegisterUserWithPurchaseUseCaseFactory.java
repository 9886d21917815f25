/*
 * Builds a RegisterUserWithPurchaseUseCase for Dagger by delegating to
 * DomainModule.providesRegisterUserWithPurchaseUseCase. It holds the module plus six providers:
 * registration, Twilio, Firebase, purchase, connectivity and BranchIO. get() passes them to
 * provideInstance, which resolves each provider to a concrete value. provideInstance then hands
 * the values to the proxy method, which calls the module and refuses a null result. No instance is
 * kept between calls, so a second get() repeats the whole chain.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.BranchIO;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.FirebaseRepository;
import io.zennedex.client.domain.repository.PurchaseRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.TwilioRepository;
import io.zennedex.client.domain.usecase.register.RegisterUserWithPurchaseUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesRegisterUserWithPurchaseUseCaseFactory implements Factory<RegisterUserWithPurchaseUseCase> {
  /**
   * Target of the provides call in the proxy method. A null module is accepted here and only fails
   * once get() has already resolved every provider.
   */
  private final DomainModule module;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<TwilioRepository> twilioRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<BranchIO> branchIOProvider;

  /**
   * Plain field assignment with no validation; a null provider surfaces as a NullPointerException
   * only when provideInstance calls get() on it.
   */
  public DomainModule_ProvidesRegisterUserWithPurchaseUseCaseFactory(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.twilioRepositoryProvider = twilioRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.branchIOProvider = branchIOProvider;
  }

  @Override
  public RegisterUserWithPurchaseUseCase get() {
    // Passes the stored fields straight through, so this factory and a direct provideInstance call
    // with the same arguments behave alike.
    return provideInstance(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, purchaseRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  /**
   * Static alternative to the constructor that yields a fresh factory per call.
   */
  public static DomainModule_ProvidesRegisterUserWithPurchaseUseCaseFactory create(
      DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    return new DomainModule_ProvidesRegisterUserWithPurchaseUseCaseFactory(module, registrationRepositoryProvider, twilioRepositoryProvider, firebaseRepositoryProvider, purchaseRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static RegisterUserWithPurchaseUseCase provideInstance(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TwilioRepository> twilioRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // Arguments are evaluated left to right, so the providers run registration, Twilio, Firebase,
    // purchase, connectivity, then BranchIO, each exactly once per get(). If the purchase provider
    // throws, the connectivity and BranchIO providers and the module are skipped.
    return proxyProvidesRegisterUserWithPurchaseUseCase(module, registrationRepositoryProvider.get(), twilioRepositoryProvider.get(), firebaseRepositoryProvider.get(), purchaseRepositoryProvider.get(), connectivityRepositoryProvider.get(), branchIOProvider.get());
  }

  /**
   * Entry point for code that already holds all six dependencies and wants the module's use case
   * without providers.
   */
  public static RegisterUserWithPurchaseUseCase proxyProvidesRegisterUserWithPurchaseUseCase(
      DomainModule instance, RegistrationRepository registrationRepository,
      TwilioRepository twilioRepository, FirebaseRepository firebaseRepository,
      PurchaseRepository purchaseRepository, ConnectivityRepository connectivityRepository,
      BranchIO branchIO) {
    // The module's return value is checked with Objects.requireNonNull; a null result becomes a
    // NullPointerException carrying this message instead of a null use case.
    return Objects.requireNonNull(instance.providesRegisterUserWithPurchaseUseCase(registrationRepository, twilioRepository, firebaseRepository, purchaseRepository, connectivityRepository, branchIO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
