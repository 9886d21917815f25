/*
 * Fills DeactivateDialogFragment's viewModelFactory field for Dagger, taking a factory from the
 * held provider on each injectMembers call and assigning it directly.
 */
package io.zennedex.client.features.deactivate;

import dagger.MembersInjector;

public final class DeactivateDialogFragment_MembersInjector implements MembersInjector<DeactivateDialogFragment> {
  private final javax.inject.Provider<DeactivateViewModelFactory> viewModelFactoryProvider;

  public DeactivateDialogFragment_MembersInjector(
      javax.inject.Provider<DeactivateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeactivateDialogFragment> create(
      javax.inject.Provider<DeactivateViewModelFactory> viewModelFactoryProvider) {
    return new DeactivateDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeactivateDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can also be set from an already built factory without the provider; the
   * field must not be private for this assignment to compile.
   */
  public static void injectViewModelFactory(DeactivateDialogFragment instance,
      DeactivateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
