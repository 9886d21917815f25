package io.zennedex.client.features.phonecalls.data;

import h.a;

import io.zennedex.client.AnalyticsManager;

/**
 * Sets the phone call manager and the analytics manager on a DeclineService.
 */
public final class DeclineService_MembersInjector
    implements a<DeclineService> {

  private final j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider;
  private final j.a.a<AnalyticsManager> analyticsManagerProvider;

  public DeclineService_MembersInjector(
      j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider,
      j.a.a<AnalyticsManager> analyticsManagerProvider) {
    this.phoneCallManagerProvider = phoneCallManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static a<DeclineService> create(
      j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider,
      j.a.a<AnalyticsManager> analyticsManagerProvider) {
    return new DeclineService_MembersInjector(phoneCallManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DeclineService instance) {
    // Injection order is phone call manager first, then analytics. Each provider's get() runs on
    // every call.
    injectPhoneCallManager(instance, phoneCallManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These static setters write the fields directly, so they can be used without providers.
   */
  public static void injectPhoneCallManager(DeclineService instance,
      ZennedexPhoneCallManager phoneCallManager) {
    instance.phoneCallManager = phoneCallManager;
  }

  public static void injectAnalyticsManager(DeclineService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
