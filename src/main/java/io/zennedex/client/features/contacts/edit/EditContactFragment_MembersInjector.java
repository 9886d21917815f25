/*
 * Sets the fragment's viewModelFactory field for dependency injection. injectMembers asks the
 * stored provider for a value on each call and passes it to the static injectViewModelFactory.
 * That method can also be called directly with a factory that is already built, which skips the
 * provider.
 */
package io.zennedex.client.features.contacts.edit;

import dagger.MembersInjector;

public final class EditContactFragment_MembersInjector implements MembersInjector<EditContactFragment> {
  private final javax.inject.Provider<EditContactViewModelFactory> viewModelFactoryProvider;

  public EditContactFragment_MembersInjector(
      javax.inject.Provider<EditContactViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditContactFragment> create(
      javax.inject.Provider<EditContactViewModelFactory> viewModelFactoryProvider) {
    return new EditContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditContactFragment instance) {
    // A new provider lookup happens on every injection, so two fragments get the same factory only
    // if the provider itself hands back one shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditContactFragment instance,
      EditContactViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
