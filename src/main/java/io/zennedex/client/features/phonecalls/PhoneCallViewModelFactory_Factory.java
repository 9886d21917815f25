/*
 * Builds a PhoneCallViewModelFactory from two providers, one for the navigator and one for the
 * phone call manager. get goes through provideInstance, which resolves both providers and builds a
 * new factory on each call; create wraps providers, and newPhoneCallViewModelFactory builds from
 * values already resolved.
 */
package io.zennedex.client.features.phonecalls;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneCallViewModelFactory_Factory implements Factory<PhoneCallViewModelFactory> {
  private final Provider<PhoneCallNavigator> navigatorProvider;

  private final Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;

  public PhoneCallViewModelFactory_Factory(Provider<PhoneCallNavigator> navigatorProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.phoneCallManagerProvider = phoneCallManagerProvider;
  }

  @Override
  public PhoneCallViewModelFactory get() {
    return provideInstance(navigatorProvider, phoneCallManagerProvider);
  }

  public static PhoneCallViewModelFactory_Factory create(
      Provider<PhoneCallNavigator> navigatorProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    return new PhoneCallViewModelFactory_Factory(navigatorProvider, phoneCallManagerProvider);
  }

  public static PhoneCallViewModelFactory newPhoneCallViewModelFactory(PhoneCallNavigator navigator,
      ZennedexPhoneCallManager phoneCallManager) {
    return new PhoneCallViewModelFactory(navigator, phoneCallManager);
  }

  public static PhoneCallViewModelFactory provideInstance(
      Provider<PhoneCallNavigator> navigatorProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    // The navigator is resolved before the manager; nothing is cached, so repeated calls rely on
    // the providers' own scoping to share objects.
    return new PhoneCallViewModelFactory(navigatorProvider.get(), phoneCallManagerProvider.get());
  }
}
