/*
 * Sets the viewModelFactory field of an InitCompletedDialogFragment. create wraps a provider of
 * InitCompletedViewModelFactory. injectMembers fetches a factory from it on each call and passes
 * it to the static injectViewModelFactory, which assigns the field directly and can also be called
 * with a factory already in hand.
 */
package io.zennedex.client.features.init.completed;

import dagger.MembersInjector;

public final class InitCompletedDialogFragment_MembersInjector implements MembersInjector<InitCompletedDialogFragment> {
  /**
   * Queried once per injectMembers call, not when this injector is constructed.
   */
  private final javax.inject.Provider<InitCompletedViewModelFactory> viewModelFactoryProvider;

  public InitCompletedDialogFragment_MembersInjector(
      javax.inject.Provider<InitCompletedViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InitCompletedDialogFragment> create(
      javax.inject.Provider<InitCompletedViewModelFactory> viewModelFactoryProvider) {
    return new InitCompletedDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InitCompletedDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InitCompletedDialogFragment instance,
      InitCompletedViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
