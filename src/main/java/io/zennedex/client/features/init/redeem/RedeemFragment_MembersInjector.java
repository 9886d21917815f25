package io.zennedex.client.features.init.redeem;

import h.a;

/**
 * Fills viewModelFactory on an existing RedeemFragment, because the fragment is created elsewhere
 * and its constructor cannot receive it.
 */
public final class RedeemFragment_MembersInjector implements a<RedeemFragment> {
  private final j.a.a<RedeemViewModelFactory> viewModelFactoryProvider;

  public RedeemFragment_MembersInjector(j.a.a<RedeemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<RedeemFragment> create(
      j.a.a<RedeemViewModelFactory> viewModelFactoryProvider) {
    return new RedeemFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(RedeemFragment instance,
      RedeemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // get() is called on every injection, and nothing is cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
