/*
 * Supplies an OnBoardingStateDb built from an Android Context: get() calls provideInstance, which
 * reads a Context from contextProvider and passes it to proxyProvidesOnBoardingStateDb, where
 * DataModule.providesOnBoardingStateDb runs and a null result throws a NullPointerException.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.repository.onboarding.OnBoardingStateDb;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Produces the OnBoardingStateDb type that DataModule_ProvidesOnBoardingStateRepositoryFactory
 * takes through its onBoardingStateDbProvider.
 */
public final class DataModule_ProvidesOnBoardingStateDbFactory implements Factory<OnBoardingStateDb> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesOnBoardingStateDbFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidesOnBoardingStateDbFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesOnBoardingStateDbFactory(module, contextProvider);
  }

  public static OnBoardingStateDb proxyProvidesOnBoardingStateDb(DataModule instance,
      Context context) {
    return Objects.requireNonNull(instance.providesOnBoardingStateDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardingStateDb provideInstance(DataModule module, Provider<Context> contextProvider) {
    return proxyProvidesOnBoardingStateDb(module, contextProvider.get());
  }

  @Override
  public OnBoardingStateDb get() {
    // No instance is kept, so every call reaches the module method again.
    return provideInstance(module, contextProvider);
  }
}
