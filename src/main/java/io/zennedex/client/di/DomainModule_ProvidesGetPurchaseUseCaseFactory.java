/*
 * Builds a GetPurchaseUseCase by taking one subscription repository, one purchase repository and
 * one connectivity repository from their providers and passing them to
 * DomainModule.providesGetPurchaseUseCase. A call to get() runs through provideInstance and then
 * proxyProvidesGetPurchaseUseCase, which rejects a null result. The factory keeps no instance, so
 * every get() asks all three providers again and calls the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IAPSubscriptionRepository;
import io.zennedex.client.domain.repository.PurchaseRepository;
import io.zennedex.client.domain.usecase.purchase.GetPurchaseUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetPurchaseUseCaseFactory implements Factory<GetPurchaseUseCase> {
  /**
   * Module whose provides method builds the use case; it is fixed at construction, and a null
   * module only fails at the first get(), with a NullPointerException.
   */
  private final DomainModule module;

  private final Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public DomainModule_ProvidesGetPurchaseUseCaseFactory(DomainModule module,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  /**
   * Returns whatever the module method returns on this call; any reuse across calls depends on the
   * providers and the module, not on this factory.
   */
  @Override
  public GetPurchaseUseCase get() {
    return provideInstance(module, subscriptionRepositoryProvider, purchaseRepositoryProvider, connectivityRepositoryProvider);
  }

  public static GetPurchaseUseCase provideInstance(DomainModule module,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Java evaluates these arguments left to right, so providers are resolved as subscription,
    // purchase, then connectivity; if one throws, the later ones are skipped and the module method
    // is never reached.
    return proxyProvidesGetPurchaseUseCase(module, subscriptionRepositoryProvider.get(), purchaseRepositoryProvider.get(), connectivityRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetPurchaseUseCaseFactory create(DomainModule module,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Only stores the providers; none of them is resolved until get() or provideInstance runs.
    return new DomainModule_ProvidesGetPurchaseUseCaseFactory(module, subscriptionRepositoryProvider, purchaseRepositoryProvider, connectivityRepositoryProvider);
  }

  public static GetPurchaseUseCase proxyProvidesGetPurchaseUseCase(DomainModule instance,
      IAPSubscriptionRepository subscriptionRepository, PurchaseRepository purchaseRepository,
      ConnectivityRepository connectivityRepository) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never hands back null.
    return Objects.requireNonNull(instance.providesGetPurchaseUseCase(subscriptionRepository, purchaseRepository, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
