/*
 * Fills the dependency fields of a BaseFragment from ten held sources. The constructor or create
 * stores one source per dependency, and injectMembers calls get() on each source and passes the
 * value to the matching static inject method. Each static method only assigns one field of the
 * instance, so those BaseFragment fields must stay reachable from this package and keep these
 * names and types. The static methods can also be called alone to set a single field without
 * touching the rest.
 */
package io.zennedex.client;

import h.a;

import io.zennedex.client.data.DataRepository;
import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.navigation.Navigator;

public final class BaseFragment_MembersInjector implements a<BaseFragment> {
  /**
   * All source fields are final, so they never change after construction; get() is called on each
   * one once per injectMembers call.
   */
  private final k.a.a<RemoteApi> remoteApiProvider;

  private final k.a.a<ConfigManager> configManagerProvider;

  private final k.a.a<PreferencesManager> preferencesManagerProvider;

  private final k.a.a<AnalyticsManager> analyticsManagerProvider;

  private final k.a.a<AppDatabase> appDatabaseProvider;

  private final k.a.a<ResourceManager> resourceManagerProvider;

  private final k.a.a<Utils> utilsProvider;

  private final k.a.a<DataRepository> dataRepositoryProvider;

  private final k.a.a<Navigator> navigatorProvider;

  private final k.a.a<ZennedexClipboardManager> clipboardManagerProvider;

  /**
   * Stores the sources in the given order without checking them; a null source only fails later,
   * when injectMembers calls get() on it.
   */
  public BaseFragment_MembersInjector(
      k.a.a<RemoteApi> remoteApiProvider, k.a.a<ConfigManager> configManagerProvider,
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider, k.a.a<AppDatabase> appDatabaseProvider,
      k.a.a<ResourceManager> resourceManagerProvider, k.a.a<Utils> utilsProvider,
      k.a.a<DataRepository> dataRepositoryProvider, k.a.a<Navigator> navigatorProvider,
      k.a.a<ZennedexClipboardManager> clipboardManagerProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.utilsProvider = utilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor; each parameter has a distinct type argument,
   * so a swapped pair of arguments fails to compile.
   */
  public static a<BaseFragment> create(
      k.a.a<RemoteApi> remoteApiProvider, k.a.a<ConfigManager> configManagerProvider,
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider, k.a.a<AppDatabase> appDatabaseProvider,
      k.a.a<ResourceManager> resourceManagerProvider, k.a.a<Utils> utilsProvider,
      k.a.a<DataRepository> dataRepositoryProvider, k.a.a<Navigator> navigatorProvider,
      k.a.a<ZennedexClipboardManager> clipboardManagerProvider) {
    return new BaseFragment_MembersInjector(remoteApiProvider, configManagerProvider, preferencesManagerProvider, analyticsManagerProvider, appDatabaseProvider, resourceManagerProvider, utilsProvider, dataRepositoryProvider, navigatorProvider, clipboardManagerProvider);
  }

  /**
   * Calls get() on every source again for each injection, so whether two fragments share an
   * instance depends on what those sources return, not on this class. Fields are set in a fixed
   * order from remoteApi to clipboardManager; if a get() throws, the fields before it are already
   * set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectRemoteApi(instance, remoteApiProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null clears the field.
   */
  public static void injectRemoteApi(BaseFragment instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  public static void injectConfigManager(BaseFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectPreferencesManager(BaseFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppDatabase(BaseFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectResourceManager(BaseFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectUtils(BaseFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectDataRepository(BaseFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectClipboardManager(BaseFragment instance,
      ZennedexClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
