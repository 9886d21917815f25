/*
 * Assembles a GetOnBoardingStateUseCase from five repositories: onboarding state, registration,
 * in-app subscription, purchase and subscription type. get() hands the stored module and the five
 * providers to provideInstance, which resolves each provider and passes the results to the proxy
 * method. The proxy calls DomainModule.providesGetOnBoardingStateUseCase and rejects a null
 * result. Nothing is cached, so every get() resolves all five providers again. The constructor,
 * create, provideInstance and the proxy all take the repositories in that same order.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.IAPSubscriptionRepository;
import io.zennedex.client.domain.repository.IAPSubscriptionTypeRepository;
import io.zennedex.client.domain.repository.OnBoardingStateRepository;
import io.zennedex.client.domain.repository.PurchaseRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.usecase.onboarding.GetOnBoardingStateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetOnBoardingStateUseCaseFactory implements Factory<GetOnBoardingStateUseCase> {
  private final DomainModule module;

  private final Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * The field name drops the IAP prefix of its type; it is distinct from
   * subscriptionTypeRepositoryProvider below, which carries IAPSubscriptionTypeRepository.
   */
  private final Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<IAPSubscriptionTypeRepository> subscriptionTypeRepositoryProvider;

  /**
   * Stores the five providers without calling them, so building the factory triggers no repository
   * creation.
   */
  public DomainModule_ProvidesGetOnBoardingStateUseCaseFactory(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IAPSubscriptionTypeRepository> subscriptionTypeRepositoryProvider) {
    this.module = module;
    this.onBoardingStateRepositoryProvider = onBoardingStateRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.subscriptionTypeRepositoryProvider = subscriptionTypeRepositoryProvider;
  }

  @Override
  public GetOnBoardingStateUseCase get() {
    // Passes the fields in declaration order, matching the parameters of provideInstance.
    return provideInstance(module, onBoardingStateRepositoryProvider, registrationRepositoryProvider, subscriptionRepositoryProvider, purchaseRepositoryProvider, subscriptionTypeRepositoryProvider);
  }

  public static GetOnBoardingStateUseCase provideInstance(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IAPSubscriptionTypeRepository> subscriptionTypeRepositoryProvider) {
    // The five get() calls run left to right in the listed order before the module method is
    // entered; if any provider throws, the module is not called and the exception reaches the
    // caller of get().
    return proxyProvidesGetOnBoardingStateUseCase(module, onBoardingStateRepositoryProvider.get(), registrationRepositoryProvider.get(), subscriptionRepositoryProvider.get(), purchaseRepositoryProvider.get(), subscriptionTypeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six arguments in the same order.
   */
  public static DomainModule_ProvidesGetOnBoardingStateUseCaseFactory create(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IAPSubscriptionTypeRepository> subscriptionTypeRepositoryProvider) {
    return new DomainModule_ProvidesGetOnBoardingStateUseCaseFactory(module, onBoardingStateRepositoryProvider, registrationRepositoryProvider, subscriptionRepositoryProvider, purchaseRepositoryProvider, subscriptionTypeRepositoryProvider);
  }

  public static GetOnBoardingStateUseCase proxyProvidesGetOnBoardingStateUseCase(DomainModule instance,
      OnBoardingStateRepository onBoardingStateRepository,
      RegistrationRepository registrationRepository,
      IAPSubscriptionRepository subscriptionRepository, PurchaseRepository purchaseRepository,
      IAPSubscriptionTypeRepository subscriptionTypeRepository) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // either returns a use case or throws.
    return Objects.requireNonNull(instance.providesGetOnBoardingStateUseCase(onBoardingStateRepository, registrationRepository, subscriptionRepository, purchaseRepository, subscriptionTypeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
