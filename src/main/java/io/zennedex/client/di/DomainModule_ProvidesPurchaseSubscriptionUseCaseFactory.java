/*
 * Creates a PurchaseSubscriptionUseCase from an IAP subscription repository, a connectivity
 * repository and a BranchIO object, passed in that order to
 * DomainModule.providesPurchaseSubscriptionUseCase. get() passes the stored providers to
 * provideInstance, which resolves them and calls the static proxy, and the proxy rejects a null
 * result. Nothing is cached here, so each get() resolves the three dependencies and calls the
 * module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.BranchIO;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IAPSubscriptionRepository;
import io.zennedex.client.domain.usecase.PurchaseSubscriptionUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory implements Factory<PurchaseSubscriptionUseCase> {
  private final DomainModule module;

  private final Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Third dependency; it comes from the data package rather than the repository interfaces.
   */
  private final Provider<BranchIO> branchIOProvider;

  public DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory(DomainModule module,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // Fields are final and are set only here; none of the arguments is checked for null.
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.branchIOProvider = branchIOProvider;
  }

  @Override
  public PurchaseSubscriptionUseCase get() {
    // Each call builds a new result through the module; reuse across calls depends on how the
    // module and providers behave.
    return provideInstance(module, subscriptionRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static PurchaseSubscriptionUseCase provideInstance(DomainModule module,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // Resolution runs subscription, connectivity, then BranchIO; if an earlier provider throws,
    // the later ones are skipped.
    return proxyProvidesPurchaseSubscriptionUseCase(module, subscriptionRepositoryProvider.get(), connectivityRepositoryProvider.get(), branchIOProvider.get());
  }

  public static DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory create(DomainModule module,
      Provider<IAPSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // Same as the constructor, with the same argument order as provideInstance.
    return new DomainModule_ProvidesPurchaseSubscriptionUseCaseFactory(module, subscriptionRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static PurchaseSubscriptionUseCase proxyProvidesPurchaseSubscriptionUseCase(
      DomainModule instance, IAPSubscriptionRepository subscriptionRepository,
      ConnectivityRepository connectivityRepository, BranchIO branchIO) {
    // A null from the module method is turned into a NullPointerException with this message before
    // it reaches the caller.
    return Objects.requireNonNull(instance.providesPurchaseSubscriptionUseCase(subscriptionRepository, connectivityRepository, branchIO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
