package io.zennedex.client.features.deactivate;

import h.a;

/**
 * Sets the fragment's viewModelFactory field from a provider, for use once the fragment instance
 * exists.
 */
public final class DeactivateDialogFragment_MembersInjector implements a<DeactivateDialogFragment> {
  private final j.a.a<DeactivateViewModelFactory> viewModelFactoryProvider;

  public DeactivateDialogFragment_MembersInjector(
      j.a.a<DeactivateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<DeactivateDialogFragment> create(
      j.a.a<DeactivateViewModelFactory> viewModelFactoryProvider) {
    return new DeactivateDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is queried on every call, so repeated injection may replace the field with a
   * different factory.
   */
  @Override
  public void injectMembers(DeactivateDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must remain non-private with this type.
   */
  public static void injectViewModelFactory(DeactivateDialogFragment instance,
      DeactivateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
