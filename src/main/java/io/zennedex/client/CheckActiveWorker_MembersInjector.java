/*
 * Fills the four collaborator fields of CheckActiveWorker. The constructor, or create, stores one
 * k.a.a source each for PreferencesManager, TwilioManager, AnalyticsManager and RemoteApi.
 * injectMembers calls get() on each source and assigns the results through the static inject
 * methods. Those methods write the worker's public fields directly, without going through the
 * worker's setters.
 */
package io.zennedex.client;

import h.a;

import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.telephony.TwilioManager;

public final class CheckActiveWorker_MembersInjector implements a<CheckActiveWorker> {
  private final k.a.a<PreferencesManager> preferencesManagerProvider;

  private final k.a.a<TwilioManager> twilioManagerProvider;

  private final k.a.a<AnalyticsManager> analyticsManagerProvider;

  private final k.a.a<RemoteApi> remoteApiProvider;

  /**
   * Only stores the sources; the worker's fields stay untouched until injectMembers runs.
   */
  public CheckActiveWorker_MembersInjector(
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<TwilioManager> twilioManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider,
      k.a.a<RemoteApi> remoteApiProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static a<CheckActiveWorker> create(
      k.a.a<PreferencesManager> preferencesManagerProvider,
      k.a.a<TwilioManager> twilioManagerProvider,
      k.a.a<AnalyticsManager> analyticsManagerProvider,
      k.a.a<RemoteApi> remoteApiProvider) {
    return new CheckActiveWorker_MembersInjector(preferencesManagerProvider, twilioManagerProvider, analyticsManagerProvider, remoteApiProvider);
  }

  /**
   * Can be used alone to set one field. Unlike setAnalyticsManager on the worker, it does not pass
   * the value through i_2.f first.
   */
  public static void injectAnalyticsManager(CheckActiveWorker instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferencesManager(CheckActiveWorker instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectRemoteApi(CheckActiveWorker instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  public static void injectTwilioManager(CheckActiveWorker instance,
      TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }

  /**
   * Assigns in the order preferences, Twilio, analytics, remote API. An exception from one get()
   * leaves the later fields null, and CheckActiveWorker then fails on its own null checks when it
   * reads them.
   */
  @Override
  public void injectMembers(CheckActiveWorker instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRemoteApi(instance, remoteApiProvider.get());
  }
}
