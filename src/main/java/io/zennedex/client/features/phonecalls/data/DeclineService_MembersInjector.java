/*
 * Dagger members injector that sets two fields of a DeclineService that already exists: the call
 * manager and the analytics manager. injectMembers takes a value from each provider and passes it
 * to that field's own static setter. The setters can also be used on their own with ready values.
 * create only wraps the constructor.
 */
package io.zennedex.client.features.phonecalls.data;

import dagger.MembersInjector;

import io.zennedex.client.AnalyticsManager;

public final class DeclineService_MembersInjector
    implements MembersInjector<DeclineService> {

  private final javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;
  private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  public DeclineService_MembersInjector(
      javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    this.phoneCallManagerProvider = phoneCallManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<DeclineService> create(
      javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeclineService_MembersInjector(phoneCallManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DeclineService instance) {
    // Each provider is asked once per injection. The two fields are set independently, call
    // manager first.
    injectPhoneCallManager(instance, phoneCallManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPhoneCallManager(DeclineService instance,
      ZennedexPhoneCallManager phoneCallManager) {
    instance.phoneCallManager = phoneCallManager;
  }

  public static void injectAnalyticsManager(DeclineService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
