/*
 * Turns a Provider of Context into PreferencesManager instances by routing each get() through
 * DataModule.providePreferences. Nothing is cached, so every get() returns a new manager.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.PreferencesManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidePreferencesFactory implements Factory<PreferencesManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvidePreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static PreferencesManager provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    // contextProvider.get() runs once per call, so the Provider is consulted each time a manager
    // is built.
    return proxyProvidePreferences(module, contextProvider.get());
  }

  public static PreferencesManager proxyProvidePreferences(DataModule instance, Context context) {
    // requireNonNull throws a NullPointerException with this message if providePreferences returns
    // null, instead of passing null on.
    return Objects.requireNonNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
