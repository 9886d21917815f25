/*
 * Supplies a RemoteApi by asking the preferences-manager provider for its current value on each
 * get() and handing that value to the module's provideRemoteApi method. Nothing is cached at this
 * level; create() and the static provideInstance() follow the same path without keeping a factory
 * instance.
 */
package io.zennedex.client.di;

import io.zennedex.client.PreferencesManager;
import io.zennedex.client.data.api.RemoteApi;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideRemoteApiFactory implements a {

    private final MainModule module;

    private final a<PreferencesManager> preferencesManagerProvider;

    public MainModule_ProvideRemoteApiFactory(
            MainModule module,
            a<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static MainModule_ProvideRemoteApiFactory create(
            MainModule module,
            a<PreferencesManager> preferencesManagerProvider) {
        return new MainModule_ProvideRemoteApiFactory(module, preferencesManagerProvider);
    }

    public static RemoteApi proxyProvideRemoteApi(MainModule instance, PreferencesManager preferencesManager) {
        // Rejects a null result from the module with a NullPointerException, so get() never hands
        // back null.
        return Objects.requireNonNull(instance.provideRemoteApi(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RemoteApi provideInstance(MainModule module, a<PreferencesManager> preferencesManagerProvider) {
        return proxyProvideRemoteApi(module, preferencesManagerProvider.get());
    }

    @Override
    public RemoteApi get() {
        return provideInstance(module, preferencesManagerProvider);
    }
}
