/*
 * Fills the viewModelFactory field of PhoneCallIncomingFragment. injectMembers pulls one factory
 * from the held provider and assigns it directly. The field must therefore be accessible from this
 * package, and it is unset until injection runs.
 */
package io.zennedex.client.features.phonecalls.incoming;

import dagger.MembersInjector;

public final class PhoneCallIncomingFragment_MembersInjector implements MembersInjector<PhoneCallIncomingFragment> {
  private final javax.inject.Provider<PhoneCallIncomingViewModelFactory> viewModelFactoryProvider;

  public PhoneCallIncomingFragment_MembersInjector(
      javax.inject.Provider<PhoneCallIncomingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneCallIncomingFragment> create(
      javax.inject.Provider<PhoneCallIncomingViewModelFactory> viewModelFactoryProvider) {
    return new PhoneCallIncomingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneCallIncomingFragment instance) {
    // The provider is read once per injection, so each injected fragment receives whatever that
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhoneCallIncomingFragment instance,
      PhoneCallIncomingViewModelFactory viewModelFactory) {
    // A plain field write with no null check. Injecting the same fragment twice replaces the
    // earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
