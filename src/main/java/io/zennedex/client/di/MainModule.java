/*
 * Supplies app-wide values for the dependency graph: the application Context, a non-cancellable
 * CoroutineScope, the IO dispatcher, and fresh Gson, AnalyticsManager, ConfigManager and
 * IdentifierGenerator objects. The context and scope are fixed at construction and returned
 * unchanged. Each other method builds a new object per call, so any sharing is up to the
 * component's scoping.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.google.gson.Gson;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.ConfigManager;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.util.IdentifierGenerator;

import kotlin.jvm.internal.Intrinsics;

public final class MainModule {
    private final Context appContext;
    /**
     * Returned as given; callers can launch work in it that should outlive a single screen.
     */
    private final CoroutineScope nonCancellableCoroutineScope;

    public MainModule(Context appContext, CoroutineScope nonCancellableCoroutineScope) {
        // Fails fast on null arguments, so both fields are non-null afterward.
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(nonCancellableCoroutineScope, "nonCancellableCoroutineScope");
        this.appContext = appContext;
        this.nonCancellableCoroutineScope = nonCancellableCoroutineScope;
    }

    public final Context providesAppContext() {
        return appContext;
    }

    /**
     * Returns the non-cancellable {@link CoroutineScope} passed in at construction.
     */
    public final CoroutineScope providesNonCancellableCoroutineScope() {
        return nonCancellableCoroutineScope;
    }

    public final CoroutineDispatcher providesDispatcher() {
        // Returns the shared IO dispatcher from Dispatchers, not a new pool, so every call gets
        // the same backing dispatcher.
        return Dispatchers.getIO();
    }

    public final Gson provideGson() {
        // Default Gson with no custom adapters; a new instance is created on every call.
        final Gson gson = new Gson();
        return gson;
    }


    public final AnalyticsManager provideAnalytics(PreferencesManager preferencesManager) {
        Intrinsics.checkParameterIsNotNull(preferencesManager, "preferencesManager");
        // The stored application context is passed along, so the AnalyticsManager never gets a
        // short-lived context.
        return new AnalyticsManager(appContext, preferencesManager);
    }

    public final ConfigManager provideConfig() {
        return new ConfigManager();
    }


    public final IdentifierGenerator providesIdentifierGenerator() {
        return new IdentifierGenerator();
    }
}
