/*
 * Dagger factory for PhoneCallIncomingViewModelFactory. get() pulls an IncomingNavigator and a
 * ZennedexPhoneCallManager from their providers and passes both to the constructor, which rejects
 * null. create wraps the two providers, and newPhoneCallIncomingViewModelFactory builds one
 * directly from ready values.
 */
package io.zennedex.client.features.phonecalls.incoming;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneCallIncomingViewModelFactory_Factory implements Factory<PhoneCallIncomingViewModelFactory> {
  private final Provider<IncomingNavigator> navigatorProvider;

  private final Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;

  public PhoneCallIncomingViewModelFactory_Factory(Provider<IncomingNavigator> navigatorProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.phoneCallManagerProvider = phoneCallManagerProvider;
  }

  @Override
  public PhoneCallIncomingViewModelFactory get() {
    // Each call constructs a new PhoneCallIncomingViewModelFactory, because nothing in this class
    // caches one.
    return provideInstance(navigatorProvider, phoneCallManagerProvider);
  }

  public static PhoneCallIncomingViewModelFactory provideInstance(
      Provider<IncomingNavigator> navigatorProvider, Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    // The navigator provider is read first, then the call manager provider, matching the
    // constructor's parameter order. A null from either makes the constructor throw.
    return new PhoneCallIncomingViewModelFactory(navigatorProvider.get(), phoneCallManagerProvider.get());
  }

  public static PhoneCallIncomingViewModelFactory_Factory create(
      Provider<IncomingNavigator> navigatorProvider, Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    return new PhoneCallIncomingViewModelFactory_Factory(navigatorProvider, phoneCallManagerProvider);
  }

  public static PhoneCallIncomingViewModelFactory newPhoneCallIncomingViewModelFactory(
      IncomingNavigator navigator, ZennedexPhoneCallManager phoneCallManager) {
    return new PhoneCallIncomingViewModelFactory(navigator, phoneCallManager);
  }
}
