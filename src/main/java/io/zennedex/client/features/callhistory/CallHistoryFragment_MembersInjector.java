/*
 * Supplies a CallHistoryFragment with its view model factory: injectMembers asks the provider for
 * a factory on each call and hands it to the static setter, which can also be called directly with
 * a factory obtained elsewhere.
 */
package io.zennedex.client.features.callhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the fragment's field directly, so that field must stay non-private and non-final for
 * this class to compile.
 */
public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<CallHistoryViewModelFactory> viewModelFactoryProvider;

  public CallHistoryFragment_MembersInjector(
      Provider<CallHistoryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(
      Provider<CallHistoryViewModelFactory> viewModelFactoryProvider) {
    return new CallHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    // The provider is asked on every injection, so its scoping decides whether repeated injections
    // see one shared factory or new ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallHistoryFragment instance,
      CallHistoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
