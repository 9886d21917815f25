/*
 * Creates a HistoryManager by fetching an AppDatabase from databaseProvider and passing it to
 * MainModule.provideHistory. get() stores no result, so every call repeats both steps.
 */
package io.zennedex.client.di;

import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.history.HistoryManager;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideHistoryFactory implements a {
  private final MainModule module;

  private final a<AppDatabase> databaseProvider;

  public MainModule_ProvideHistoryFactory(
      MainModule module, a<AppDatabase> databaseProvider) {  
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryManager get() {    return provideInstance(module, databaseProvider);  }

  public static MainModule_ProvideHistoryFactory create(MainModule module, a<AppDatabase> databaseProvider) {  
    return new MainModule_ProvideHistoryFactory(module, databaseProvider);
  }

  public static HistoryManager provideInstance(MainModule module, a<AppDatabase> databaseProvider) {
    return proxyProvideHistory(module, databaseProvider.get());
  }

  /**
   * Objects.requireNonNull turns a null from provideHistory into a NullPointerException here, so
   * callers of get() never receive null.
   */
  public static HistoryManager proxyProvideHistory(MainModule instance, AppDatabase database) {
    HistoryManager manager = instance.provideHistory(database);
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

}
