package io.zennedex.client.features.contacts.create;

import h.a;

/**
 * Sets viewModelFactory on an already created NewContactFragment. The field must stay writable
 * from this package.
 */
public final class NewContactFragment_MembersInjector implements a<NewContactFragment> {
  private final j.a.a<NewContactViewModelFactory> viewModelFactoryProvider;

  public NewContactFragment_MembersInjector(
      j.a.a<NewContactViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<NewContactFragment> create(
      j.a.a<NewContactViewModelFactory> viewModelFactoryProvider) {
    return new NewContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewContactFragment instance) {
    // Reads the provider once per injection, so repeated injections can receive different
    // factories.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewContactFragment instance,
      NewContactViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
