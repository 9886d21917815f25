/*
 * Injects the fragment's view-model factory: injectMembers calls get() on the holder given to
 * create or the constructor, and stores the result in the fragment's viewModelFactory field.
 */
package io.zennedex.client.contacts.create;

import h.a;

public final class NewContactFragment_MembersInjector implements a<NewContactFragment> {
  private final k.a.a<NewContactViewModelFactory> viewModelFactoryProvider;

  public NewContactFragment_MembersInjector(
      k.a.a<NewContactViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<NewContactFragment> create(
      k.a.a<NewContactViewModelFactory> viewModelFactoryProvider) {
    return new NewContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewContactFragment instance) {
    // get() is called again on every injection, so each injected fragment receives whatever that
    // call returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewContactFragment instance,
      NewContactViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
