/*
 * Dagger members injector that fills the phoneCallManager field of an AcceptService that already
 * exists. Each injectMembers call takes one value from the provider and hands it to the static
 * setter. The setter can also be called directly with a ready manager.
 */
package io.zennedex.client.features.phonecalls.data;

import dagger.MembersInjector;

public final class AcceptService_MembersInjector implements MembersInjector<AcceptService> {
  private final javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;

  public AcceptService_MembersInjector(
      javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    this.phoneCallManagerProvider = phoneCallManagerProvider;
  }

  public static MembersInjector<AcceptService> create(
      javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider) {
    return new AcceptService_MembersInjector(phoneCallManagerProvider);
  }

  @Override
  public void injectMembers(AcceptService instance) {
    injectPhoneCallManager(instance, phoneCallManagerProvider.get());
  }

  public static void injectPhoneCallManager(AcceptService instance,
      ZennedexPhoneCallManager phoneCallManager) {
    // The field is written directly, so it must be visible from this package.
    instance.phoneCallManager = phoneCallManager;
  }
}
