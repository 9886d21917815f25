/*
 * Sets the fragment's viewModelFactory field for dependency injection. injectMembers asks the
 * stored provider for a value on each call and passes it to the static injectViewModelFactory.
 * That method can also be called directly with a factory that is already built, which skips the
 * provider.
 */
package io.zennedex.client.features.contacts.list;

import dagger.MembersInjector;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final javax.inject.Provider<ContactListViewModelFactory> viewModelFactoryProvider;

  public ContactListFragment_MembersInjector(
      javax.inject.Provider<ContactListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      javax.inject.Provider<ContactListViewModelFactory> viewModelFactoryProvider) {
    return new ContactListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // A new provider lookup happens on every injection, so whether fragments share one factory
    // depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactListFragment instance,
      ContactListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
