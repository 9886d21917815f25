/*
 * Dagger members injector that fills NewContactFragment's viewModelFactory: injectMembers takes
 * one NewContactViewModelFactory from the stored provider and hands it to the static
 * injectViewModelFactory, which assigns the field.
 */
package io.zennedex.client.features.contacts.create;

import dagger.MembersInjector;

public final class NewContactFragment_MembersInjector implements MembersInjector<NewContactFragment> {
  private final javax.inject.Provider<NewContactViewModelFactory> viewModelFactoryProvider;

  public NewContactFragment_MembersInjector(
      javax.inject.Provider<NewContactViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewContactFragment> create(
      javax.inject.Provider<NewContactViewModelFactory> viewModelFactoryProvider) {
    // Only captures the provider; the factory is fetched later, once for each injectMembers call.
    return new NewContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewContactFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewContactFragment instance,
      NewContactViewModelFactory viewModelFactory) {
    // A direct field write, so the field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
