/*
 * Fills the five manager fields of a TelephonyService from the providers given at construction.
 * create and the constructor only store the providers, and nothing is read from them until
 * injectMembers. injectMembers calls get on each provider in a fixed order and hands each result
 * to the matching static inject method. Those static methods can also be called on their own, and
 * each writes a TelephonyService field directly, so those fields cannot be private.
 */
package io.zennedex.client.telephony;

import h.a;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.PreferencesManager;
import io.zennedex.client.history.HistoryManager;

public final class TelephonyService_MembersInjector implements a<TelephonyService> {
    private final k.a.a<TelephonyManager> telephonyManagerProvider;
    private final k.a.a<HistoryManager> historyManagerProvider;
    private final k.a.a<AnalyticsManager> analyticsManagerProvider;
    private final k.a.a<PreferencesManager> preferencesManagerProvider;
    private final k.a.a<TwilioManager> twilioManagerProvider;

    public TelephonyService_MembersInjector(k.a.a<TelephonyManager> telephonyManagerProvider,
            k.a.a<HistoryManager> historyManagerProvider,
            k.a.a<AnalyticsManager> analyticsManagerProvider,
            k.a.a<PreferencesManager> preferencesManagerProvider,
            k.a.a<TwilioManager> twilioManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.historyManagerProvider = historyManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.twilioManagerProvider = twilioManagerProvider;
    }

    /**
     * Builds a new injector that holds the five providers; no get is made here.
     */
    public static a<TelephonyService> create(k.a.a<TelephonyManager> telephonyManagerProvider,
            k.a.a<HistoryManager> historyManagerProvider,
            k.a.a<AnalyticsManager> analyticsManagerProvider,
            k.a.a<PreferencesManager> preferencesManagerProvider,
            k.a.a<TwilioManager> twilioManagerProvider) {
        return new TelephonyService_MembersInjector(telephonyManagerProvider, historyManagerProvider, analyticsManagerProvider, preferencesManagerProvider, twilioManagerProvider);
    }

    /**
     * get is called on every provider again on each call, so injecting the same service twice
     * assigns all five fields again.
     */
    public void injectMembers(TelephonyService instance) {
        injectTelephonyManager(instance, telephonyManagerProvider.get());
        injectHistoryManager(instance, historyManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
        injectTwilioManager(instance, twilioManagerProvider.get());
    }

    /**
     * Writes straight to the field with no null check, so a null argument leaves the service with
     * a null telephonyManager.
     */
    public static void injectTelephonyManager(TelephonyService instance, TelephonyManager telephonyManager) {
        instance.telephonyManager = telephonyManager;
    }

    public static void injectHistoryManager(TelephonyService instance, HistoryManager historyManager) {
        instance.historyManager = historyManager;
    }

    public static void injectAnalyticsManager(TelephonyService instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectPreferencesManager(TelephonyService instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectTwilioManager(TelephonyService instance, TwilioManager twilioManager) {
        instance.twilioManager = twilioManager;
    }
}
