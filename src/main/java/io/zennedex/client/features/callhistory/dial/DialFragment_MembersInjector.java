/*
 * Sets DialFragment's viewModelFactory field for Dagger: injectMembers fetches one
 * DialViewModelFactory from the held provider and passes it to the static injectViewModelFactory,
 * which assigns it directly.
 */
package io.zennedex.client.features.callhistory.dial;

import dagger.MembersInjector;

public final class DialFragment_MembersInjector implements MembersInjector<DialFragment> {
  private final javax.inject.Provider<DialViewModelFactory> viewModelFactoryProvider;

  public DialFragment_MembersInjector(javax.inject.Provider<DialViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DialFragment> create(
      javax.inject.Provider<DialViewModelFactory> viewModelFactoryProvider) {
    return new DialFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DialFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DialFragment instance,
      DialViewModelFactory viewModelFactory) {
    // A plain field write with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
