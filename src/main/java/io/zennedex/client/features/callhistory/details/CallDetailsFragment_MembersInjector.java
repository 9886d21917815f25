/*
 * Dagger members injector that fills the fragment's viewModelFactory field: injectMembers pulls
 * one value from the held provider and hands it to the static injectViewModelFactory, which does
 * the assignment.
 */
package io.zennedex.client.features.callhistory.details;

import dagger.MembersInjector;

public final class CallDetailsFragment_MembersInjector implements MembersInjector<CallDetailsFragment> {
  private final javax.inject.Provider<CallDetailsViewModelFactory> viewModelFactoryProvider;

  public CallDetailsFragment_MembersInjector(
      javax.inject.Provider<CallDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallDetailsFragment> create(
      javax.inject.Provider<CallDetailsViewModelFactory> viewModelFactoryProvider) {
    return new CallDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallDetailsFragment instance) {
    // The provider's get runs once per injectMembers call, so whether fragments share a factory
    // depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallDetailsFragment instance,
      CallDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
