/*
 * Sets a RedeemFragment's viewModelFactory field from a provider. injectMembers pulls one
 * RedeemViewModelFactory from the provider on each call and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package io.zennedex.client.features.init.redeem;

import dagger.MembersInjector;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  private final javax.inject.Provider<RedeemViewModelFactory> viewModelFactoryProvider;

  public RedeemFragment_MembersInjector(javax.inject.Provider<RedeemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RedeemFragment> create(
      javax.inject.Provider<RedeemViewModelFactory> viewModelFactoryProvider) {
    return new RedeemFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(RedeemFragment instance,
      RedeemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // Each injected fragment gets a fresh get() call, so whether fragments share one factory
    // depends on the provider's scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
