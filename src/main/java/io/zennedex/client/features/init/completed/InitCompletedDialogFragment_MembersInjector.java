package io.zennedex.client.features.init.completed;

import h.a;

public final class InitCompletedDialogFragment_MembersInjector implements a<InitCompletedDialogFragment> {
  private final j.a.a<InitCompletedViewModelFactory> viewModelFactoryProvider;

  public InitCompletedDialogFragment_MembersInjector(
      j.a.a<InitCompletedViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<InitCompletedDialogFragment> create(
      j.a.a<InitCompletedViewModelFactory> viewModelFactoryProvider) {
    return new InitCompletedDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InitCompletedDialogFragment instance) {
    // The factory is taken from the provider at injection time. injectMembers must run before the
    // fragment reads viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InitCompletedDialogFragment instance,
      InitCompletedViewModelFactory viewModelFactory) {
    // Direct field write; the field must remain visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
