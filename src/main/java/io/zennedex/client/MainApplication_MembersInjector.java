/*
 * Static setters that write the given config manager, analytics manager and phone call manager
 * into MainApplication's fields. MainApplication.onCreate uses phoneCallManager right after
 * component.inject, so that field has to be set by then.
 */
package io.zennedex.client;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;

/**
 * Writes MainApplication's injected fields.
 */
public final class MainApplication_MembersInjector {
  public static void injectConfigManager(MainApplication instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAnalyticsManager(MainApplication instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPhoneCallManager(MainApplication instance, ZennedexPhoneCallManager phoneCallManager) {
    instance.phoneCallManager = phoneCallManager;
  }
}
