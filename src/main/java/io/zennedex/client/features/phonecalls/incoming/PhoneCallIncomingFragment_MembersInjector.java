package io.zennedex.client.features.phonecalls.incoming;

import h.a;

/**
 * Writes the fragment's viewModelFactory field directly, so that field cannot be private. A value
 * is fetched from the provider on every injectMembers call.
 */
public final class PhoneCallIncomingFragment_MembersInjector implements a<PhoneCallIncomingFragment> {
  private final j.a.a<PhoneCallIncomingViewModelFactory> viewModelFactoryProvider;

  public PhoneCallIncomingFragment_MembersInjector(
      j.a.a<PhoneCallIncomingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<PhoneCallIncomingFragment> create(
      j.a.a<PhoneCallIncomingViewModelFactory> viewModelFactoryProvider) {
    return new PhoneCallIncomingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneCallIncomingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no check, so a null passed here is stored as is.
   */
  public static void injectViewModelFactory(PhoneCallIncomingFragment instance,
      PhoneCallIncomingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
