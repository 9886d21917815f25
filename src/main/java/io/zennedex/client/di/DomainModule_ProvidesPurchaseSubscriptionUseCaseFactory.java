package io.zennedex.client.di;

import io.zennedex.client.data.BranchIO;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IAPSubscriptionRepository;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;

import j.a.a;

import java.util.Objects;

/**
 * Supplies a PurchaseSubscriptionUseCase from DomainModule using the subscription and connectivity
 * repositories plus BranchIO.
 */
public final class DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory implements a<PurchaseSubscriptionUseCase> {
  private final DomainModule module;

  private final a<IAPSubscriptionRepository> subscriptionRepositoryProvider;

  private final a<ConnectivityRepository> connectivityRepositoryProvider;

  private final a<BranchIO> branchIOProvider;

  public DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory(DomainModule module,
      a<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      a<ConnectivityRepository> connectivityRepositoryProvider,
      a<BranchIO> branchIOProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.branchIOProvider = branchIOProvider;
  }

  /**
   * No caching: each call runs get() on every provider and asks the module again.
   */
  @Override
  public PurchaseSubscriptionUseCase get() {
    return provideInstance(module, subscriptionRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static PurchaseSubscriptionUseCase provideInstance(DomainModule module,
      a<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      a<ConnectivityRepository> connectivityRepositoryProvider,
      a<BranchIO> branchIOProvider) {
    // Subscription, connectivity, BranchIO: the parameter order of
    // providesPurchaseSubscriptionUseCase.
    return proxyProvidesPurchaseSubscriptionUseCase(module, subscriptionRepositoryProvider.get(), connectivityRepositoryProvider.get(), branchIOProvider.get());
  }

  /**
   * Equivalent to the constructor; null providers are accepted here and only fail when get()
   * dereferences them.
   */
  public static DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory create(DomainModule module,
      a<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      a<ConnectivityRepository> connectivityRepositoryProvider,
      a<BranchIO> branchIOProvider) {
    return new DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory(module, subscriptionRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static PurchaseSubscriptionUseCase proxyProvidesPurchaseSubscriptionUseCase(
      DomainModule instance, IAPSubscriptionRepository subscriptionRepository,
      ConnectivityRepository connectivityRepository, BranchIO branchIO) {
    // Null from the module throws NullPointerException with the message below.
    return Objects.requireNonNull(instance.providesPurchaseSubscriptionUseCase(subscriptionRepository, connectivityRepository, branchIO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
