package io.zennedex.client.di;

import android.content.Context;

import d.a.a0;
import d.a.e0;
import d.a.p0;

import g.d.d.i_2;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.ConfigManager;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.util.IdentifierGenerator;

import k.q.c.j_2;

/**
 * Holds the application context and the coroutine scope for the module's whole lifetime. Every
 * provider here that needs a context uses this one.
 */
public final class MainModule {
    private final Context appContext;
    private final e0 nonCancellableCoroutineScope;

    public MainModule(Context appContext, e0 nonCancellableCoroutineScope) {
        j_2.f(appContext, "appContext");
        j_2.f(nonCancellableCoroutineScope, "nonCancellableCoroutineScope");
        this.appContext = appContext;
        this.nonCancellableCoroutineScope = nonCancellableCoroutineScope;
    }

    /**
     * Returns the same stored context on every call, so all consumers share it.
     */
    public final Context providesAppContext() {
        return appContext;
    }

    /**
     * Returns the non-cancellable {@link e0} passed in at construction.
     */
    public final e0 providesNonCancellableCoroutineScope() {
        return nonCancellableCoroutineScope;
    }

    public final a0 providesDispatcher() {
        return p0.b_3;
    }

    /**
     * A new instance is allocated per call. Nothing is cached here.
     */
    public final i_2 provideGson() {
        final i_2 gson = new i_2();
        return gson;
    }


    /**
     * The context comes from the stored field, not a parameter, so analytics always gets the
     * context given at construction.
     */
    public final AnalyticsManager provideAnalytics(PreferencesManager preferencesManager) {
        j_2.f(preferencesManager, "preferencesManager");
        return new AnalyticsManager(appContext, preferencesManager);
    }

    public final ConfigManager provideConfig() {
        return new ConfigManager();
    }


    public final IdentifierGenerator providesIdentifierGenerator() {
        return new IdentifierGenerator();
    }
}
