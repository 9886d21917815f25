/*
 * Provides AnalyticsManager objects by calling MainModule.provideAnalytics with a
 * PreferencesManager. get() goes through provideInstance, which resolves the preferences from its
 * Provider, then through the static proxy, which throws NullPointerException if the module returns
 * null. Because the module builds a new manager each time and nothing is cached here, every get()
 * yields a fresh AnalyticsManager.
 */
package io.zennedex.client.di;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.data.PreferencesManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvideAnalyticsFactory implements Factory<AnalyticsManager> {
  private final MainModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MainModule_ProvideAnalyticsFactory(MainModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, preferencesManagerProvider);
  }

  public static AnalyticsManager provideInstance(MainModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Preferences are resolved on each call, not when the factory is created.
    return proxyProvideAnalytics(module, preferencesManagerProvider.get());
  }

  public static MainModule_ProvideAnalyticsFactory create(MainModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainModule_ProvideAnalyticsFactory(module, preferencesManagerProvider);
  }

  public static AnalyticsManager proxyProvideAnalytics(MainModule instance,
      PreferencesManager preferencesManager) {
    return Objects.requireNonNull(instance.provideAnalytics(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
