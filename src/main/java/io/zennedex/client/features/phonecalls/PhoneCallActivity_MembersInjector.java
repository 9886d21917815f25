/*
 * Sets the navigator and viewModelFactory fields on a PhoneCallActivity, resolving each from its
 * provider every time injectMembers runs. The two static inject methods do the plain field writes
 * and can be used on their own with values already in hand.
 */
package io.zennedex.client.features.phonecalls;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCallActivity_MembersInjector implements MembersInjector<PhoneCallActivity> {
  private final Provider<PhoneCallNavigator> navigatorProvider;

  private final Provider<PhoneCallViewModelFactory> viewModelFactoryProvider;

  public PhoneCallActivity_MembersInjector(Provider<PhoneCallNavigator> navigatorProvider,
      Provider<PhoneCallViewModelFactory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneCallActivity> create(
      Provider<PhoneCallNavigator> navigatorProvider,
      Provider<PhoneCallViewModelFactory> viewModelFactoryProvider) {
    return new PhoneCallActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneCallActivity instance) {
    // The navigator is assigned before the view model factory; the two come from separate
    // providers, so whether they share one PhoneCallNavigator depends on how those providers are
    // scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(PhoneCallActivity instance, PhoneCallNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(PhoneCallActivity instance,
      PhoneCallViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
