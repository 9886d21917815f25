/*
 * Fills a SettingsFragment's four fields for config, preferences, resources and the remote API
 * from providers given at construction. injectMembers calls get on each provider once, in that
 * order, and passes each result to a static setter that writes the matching field directly. Those
 * static setters can also be called on their own to set a single field. The fragment's fields are
 * assigned without setters, so they must be visible to this package.
 */
package io.zennedex.client.settings;

import h.a;

import io.zennedex.client.ConfigManager;
import io.zennedex.client.PreferencesManager;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.data.api.RemoteApi;

public final class SettingsFragment_MembersInjector implements a<SettingsFragment> {
  private final k.a.a<ConfigManager> configManagerProvider;

  private final k.a.a<PreferencesManager> preferencesManagerProvider;

  private final k.a.a<ResourceManager> resourceManagerProvider;

  private final k.a.a<RemoteApi> remoteApiProvider;

  public SettingsFragment_MembersInjector(k.a.a<ConfigManager> configManagerProvider,
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<ResourceManager> resourceManagerProvider, k.a.a<RemoteApi> remoteApiProvider) {
    this.configManagerProvider = configManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static a<SettingsFragment> create(
      k.a.a<ConfigManager> configManagerProvider,
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<ResourceManager> resourceManagerProvider, k.a.a<RemoteApi> remoteApiProvider) {
    return new SettingsFragment_MembersInjector(configManagerProvider, preferencesManagerProvider, resourceManagerProvider, remoteApiProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Every injectMembers call asks each provider again, so injecting the same fragment twice
    // fetches fresh values instead of reusing the first ones.
    injectConfigManager(instance, configManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectRemoteApi(instance, remoteApiProvider.get());
  }

  public static void injectConfigManager(SettingsFragment instance, ConfigManager configManager) {
    // Plain assignment with no null check, so a null from a provider is stored as it is.
    instance.configManager = configManager;
  }

  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectResourceManager(SettingsFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectRemoteApi(SettingsFragment instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }
}
