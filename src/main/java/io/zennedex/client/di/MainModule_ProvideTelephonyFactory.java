/*
 * Assembles a TelephonyManager from three dependencies, a ResourceManager, a RemoteApi and an
 * AnalyticsManager, each taken from its own supplier field. get() forwards the stored module and
 * suppliers to provideInstance, which resolves all three. They then go through the proxy method to
 * MainModule.provideTelephony. A null result from the module is rejected with a
 * NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.telephony.TelephonyManager;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideTelephonyFactory implements a {
  private final MainModule module;

  private final a<ResourceManager> resourceManagerProvider;

  private final a<RemoteApi> remoteApiProvider;

  private final a<AnalyticsManager> analyticsManagerProvider;

  public MainModule_ProvideTelephonyFactory(
      MainModule module, 
      a<ResourceManager> resourceManagerProvider, 
      a<RemoteApi> remoteApiProvider, 
      a<AnalyticsManager> analyticsManagerProvider) {  
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TelephonyManager get() {    return provideInstance(module, resourceManagerProvider, remoteApiProvider, analyticsManagerProvider);  }

  public static MainModule_ProvideTelephonyFactory create(
      MainModule module, 
      a<ResourceManager> resourceManagerProvider, 
      a<RemoteApi> remoteApiProvider, 
      a<AnalyticsManager> analyticsManagerProvider) {  
    return new MainModule_ProvideTelephonyFactory(module, resourceManagerProvider, remoteApiProvider, analyticsManagerProvider);
  }

  public static TelephonyManager provideInstance(
      MainModule module, 
      a<ResourceManager> resourceManagerProvider, 
      a<RemoteApi> remoteApiProvider, 
      a<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates arguments left to right, so the suppliers are asked in the order resource
    // manager, remote API, analytics manager. If one throws, the later ones are not asked and
    // provideTelephony is never called.
    return proxyProvideTelephony(module, resourceManagerProvider.get(), remoteApiProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Takes already resolved instances, so it can be called directly, bypassing the suppliers
   * entirely.
   */
  public static TelephonyManager proxyProvideTelephony(MainModule instance, ResourceManager resourceManager, RemoteApi remoteApi, AnalyticsManager analyticsManager) {
    TelephonyManager telephonyManager = instance.provideTelephony(resourceManager, remoteApi, analyticsManager);
    Objects.requireNonNull(telephonyManager, "Cannot return null from a non-@Nullable @Provides method");
    return telephonyManager;
  }

}
