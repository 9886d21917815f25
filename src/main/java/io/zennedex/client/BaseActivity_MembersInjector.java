/*
 * Copies eleven collaborators into the fields of a BaseActivity. The constructor, or create,
 * stores one k.a.a source per dependency. injectMembers then calls get() on each source in a fixed
 * order. It hands each result to the matching static inject method, which writes exactly one field
 * of the activity. No value is checked for null here, so whatever get() returns is stored in the
 * field unchanged.
 */
package io.zennedex.client;

import com.twilio.audioswitch.AudioSwitch;

import h.a;

import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.navigation.Navigator;
import io.zennedex.client.telephony.TelephonyManager;
import io.zennedex.client.telephony.TwilioManager;

public final class BaseActivity_MembersInjector implements a<BaseActivity> {
  /**
   * One source per BaseActivity field, kept for the life of this injector. They are read again on
   * every injectMembers call, so injecting a second activity asks each source again instead of
   * reusing earlier results.
   */
  private final k.a.a<TelephonyManager> telephonyManagerProvider;

  private final k.a.a<ResourceManager> resourceManagerProvider;

  private final k.a.a<AnalyticsManager> analyticsManagerProvider;

  private final k.a.a<PreferencesManager> preferencesManagerProvider;

  private final k.a.a<RemoteApi> remoteApiProvider;

  private final k.a.a<TwilioManager> twilioManagerProvider;

  private final k.a.a<AudioSwitch> twilioAudioSwitchProvider;

  private final k.a.a<Utils> utilsProvider;

  private final k.a.a<PermissionsManager> permissionsManagerProvider;

  private final k.a.a<AppDatabase> databaseProvider;

  private final k.a.a<Navigator> navigatorProvider;

  /**
   * Only stores the eleven arguments. Nothing is fetched from them until injectMembers runs, so
   * building the injector touches no dependency.
   */
  public BaseActivity_MembersInjector(
      k.a.a<TelephonyManager> telephonyManagerProvider,
      k.a.a<ResourceManager> resourceManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider,
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<RemoteApi> remoteApiProvider,
      k.a.a<TwilioManager> twilioManagerProvider,
      k.a.a<AudioSwitch> twilioAudioSwitchProvider,
      k.a.a<Utils> utilsProvider,
      k.a.a<PermissionsManager> permissionsManagerProvider,
      k.a.a<AppDatabase> databaseProvider,
      k.a.a<Navigator> navigatorProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.twilioAudioSwitchProvider = twilioAudioSwitchProvider;
    this.utilsProvider = utilsProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.databaseProvider = databaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point that builds the injector and returns it typed as a<BaseActivity>. Callers
   * therefore depend on that interface rather than on this class.
   */
  public static a<BaseActivity> create(
      k.a.a<TelephonyManager> telephonyManagerProvider,
      k.a.a<ResourceManager> resourceManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider,
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<RemoteApi> remoteApiProvider,
      k.a.a<TwilioManager> twilioManagerProvider,
      k.a.a<AudioSwitch> twilioAudioSwitchProvider,
      k.a.a<Utils> utilsProvider,
      k.a.a<PermissionsManager> permissionsManagerProvider,
      k.a.a<AppDatabase> databaseProvider,
      k.a.a<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(telephonyManagerProvider, resourceManagerProvider, analyticsManagerProvider, preferencesManagerProvider, remoteApiProvider, twilioManagerProvider, twilioAudioSwitchProvider, utilsProvider, permissionsManagerProvider, databaseProvider, navigatorProvider);
  }

  /**
   * Each static inject method assigns one field and nothing else, so fields set earlier keep their
   * values. They can also be called alone to set a single field. Because they write the fields
   * directly, those fields must be visible from this package.
   */
  public static void injectAnalyticsManager(BaseActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDatabase(BaseActivity instance, AppDatabase database) {
    instance.database = database;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionsManager(BaseActivity instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRemoteApi(BaseActivity instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  public static void injectResourceManager(BaseActivity instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectTelephonyManager(BaseActivity instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  /**
   * The AudioSwitch from the sources is stored in the field named twilioAudioSwitch, not under a
   * field named after AudioSwitch.
   */
  public static void injectTwilioAudioSwitch(BaseActivity instance,
      AudioSwitch twilioAudioSwitch) {
    instance.twilioAudioSwitch = twilioAudioSwitch;
  }

  public static void injectTwilioManager(BaseActivity instance, TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }

  public static void injectUtils(BaseActivity instance, Utils utils) {
    instance.utils = utils;
  }

  /**
   * Assigns the fields in order, from telephonyManager through navigator. If any get() throws, the
   * fields before it are already written and the fields after it keep whatever value they held
   * before.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Each line fetches its value just before assigning it, so a failing source stops the sequence
    // at that point.
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectRemoteApi(instance, remoteApiProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
    injectTwilioAudioSwitch(instance, twilioAudioSwitchProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
