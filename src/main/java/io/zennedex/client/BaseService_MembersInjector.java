/*
 * Fills the telephonyManager and analyticsManager fields of a BaseService. create stores two k.a.a
 * sources. injectMembers calls get() on each and passes the results to the static inject methods,
 * which assign one field apiece.
 */
package io.zennedex.client;

import h.a;

import io.zennedex.client.telephony.TelephonyManager;

public final class BaseService_MembersInjector implements a<BaseService> {
  private final k.a.a<TelephonyManager> telephonyManagerProvider;

  private final k.a.a<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the two sources only; nothing is fetched until injectMembers runs.
   */
  public BaseService_MembersInjector(k.a.a<TelephonyManager> telephonyManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static a<BaseService> create(k.a.a<TelephonyManager> telephonyManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider) {
    return new BaseService_MembersInjector(telephonyManagerProvider, analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(BaseService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTelephonyManager(BaseService instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  /**
   * Telephony is assigned before analytics. If the first get() throws, neither field is written.
   */
  @Override
  public void injectMembers(BaseService instance) {
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
