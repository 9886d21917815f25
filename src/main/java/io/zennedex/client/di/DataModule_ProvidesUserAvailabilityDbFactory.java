/*
 * Supplies a UserAvailabilityDb by asking DataModule.providesUserAvailabilityDb for one, using a
 * Context taken from its provider. get forwards to provideInstance, which resolves the Context and
 * passes it to proxyProvidesUserAvailabilityDb, where a null result from the module becomes a
 * NullPointerException.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.repository.availability.UserAvailabilityDb;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesUserAvailabilityDbFactory implements Factory<UserAvailabilityDb> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesUserAvailabilityDbFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAvailabilityDb get() {
    // Nothing is cached here, so every get call resolves the Context again and calls the module
    // method again.
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvidesUserAvailabilityDbFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesUserAvailabilityDbFactory(module, contextProvider);
  }

  public static UserAvailabilityDb provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesUserAvailabilityDb(module, contextProvider.get());
  }

  public static UserAvailabilityDb proxyProvidesUserAvailabilityDb(DataModule instance,
      Context context) {
    // If the module returns null, requireNonNull throws a NullPointerException carrying this
    // message, so callers never receive a null db.
    return Objects.requireNonNull(instance.providesUserAvailabilityDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
