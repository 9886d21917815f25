/*
 * Sets the viewModelFactory field of a RequestPermissionDialogFragment. injectMembers asks the
 * stored provider for a RequestPermissionViewModelFactory on each call and passes it to the static
 * injectViewModelFactory. That method assigns the field directly, and its static form also lets a
 * caller inject a factory it already holds.
 */
package io.zennedex.client.features.init.permissions;

import dagger.MembersInjector;

public final class RequestPermissionDialogFragment_MembersInjector implements MembersInjector<RequestPermissionDialogFragment> {
  private final javax.inject.Provider<RequestPermissionViewModelFactory> viewModelFactoryProvider;

  public RequestPermissionDialogFragment_MembersInjector(
      javax.inject.Provider<RequestPermissionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RequestPermissionDialogFragment> create(
      javax.inject.Provider<RequestPermissionViewModelFactory> viewModelFactoryProvider) {
    return new RequestPermissionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestPermissionDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestPermissionDialogFragment instance,
      RequestPermissionViewModelFactory viewModelFactory) {
    // Overwrites any factory set earlier on the same fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
