/*
 * Supplies an AppDatabase on request by pulling a Context from its Provider and handing it to
 * DataModule.provideDatabase. The factory caches nothing, so each get() builds a fresh database
 * object.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.database.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDatabaseFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvideDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideInstance(DataModule module, Provider<Context> contextProvider) {
    // The Context is fetched here on every call, not when the factory is created.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  /**
   * Takes a plain Context, for callers that already hold one and have no Provider.
   */
  public static AppDatabase proxyProvideDatabase(DataModule instance, Context context) {
    return Objects.requireNonNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
