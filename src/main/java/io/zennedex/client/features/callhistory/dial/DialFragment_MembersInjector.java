package io.zennedex.client.features.callhistory.dial;

import h.a;

/**
 * Sets the viewModelFactory field on an existing DialFragment. That field must stay writable from
 * this package.
 */
public final class DialFragment_MembersInjector implements a<DialFragment> {
  private final j.a.a<DialViewModelFactory> viewModelFactoryProvider;

  public DialFragment_MembersInjector(j.a.a<DialViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<DialFragment> create(
      j.a.a<DialViewModelFactory> viewModelFactoryProvider) {
    return new DialFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DialFragment instance) {
    // Takes a fresh value from the provider on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DialFragment instance,
      DialViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
