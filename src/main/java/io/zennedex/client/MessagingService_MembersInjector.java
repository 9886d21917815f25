/*
 * Fills four fields of a MessagingService: telephonyManager, resourceManager, analyticsManager and
 * dataRepository. The constructor, or create, keeps one k.a.a source per field. injectMembers
 * calls get() on each source in turn and assigns the result through the matching static inject
 * method.
 */
package io.zennedex.client;

import h.a;

import io.zennedex.client.data.DataRepository;
import io.zennedex.client.telephony.TelephonyManager;

public final class MessagingService_MembersInjector implements a<MessagingService> {
  private final k.a.a<TelephonyManager> telephonyManagerProvider;

  private final k.a.a<ResourceManager> resourceManagerProvider;

  private final k.a.a<AnalyticsManager> analyticsManagerProvider;

  private final k.a.a<DataRepository> dataRepositoryProvider;

  /**
   * Keeps the sources only. No value is fetched until injectMembers runs, so building the injector
   * does not touch any dependency.
   */
  public MessagingService_MembersInjector(k.a.a<TelephonyManager> telephonyManagerProvider,
      k.a.a<ResourceManager> resourceManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider,
      k.a.a<DataRepository> dataRepositoryProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static a<MessagingService> create(k.a.a<TelephonyManager> telephonyManagerProvider,
      k.a.a<ResourceManager> resourceManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider,
      k.a.a<DataRepository> dataRepositoryProvider) {
    return new MessagingService_MembersInjector(telephonyManagerProvider, resourceManagerProvider, analyticsManagerProvider, dataRepositoryProvider);
  }

  /**
   * Each static inject method writes one field and does not check the value, so a null passed in
   * is stored unchanged.
   */
  public static void injectAnalyticsManager(MessagingService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDataRepository(MessagingService instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectResourceManager(MessagingService instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectTelephonyManager(MessagingService instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  /**
   * Writes the fields in the order telephony, resource, analytics, data repository. An exception
   * from one get() stops the rest, so later fields keep the values they held before.
   */
  @Override
  public void injectMembers(MessagingService instance) {
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }
}
