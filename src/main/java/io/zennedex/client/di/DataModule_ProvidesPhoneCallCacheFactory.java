/*
 * Produces a PhoneCallCache by resolving a Context and passing it to DataModule, going through
 * get(), provideInstance and the proxy method in that order. No instance is held here, so each
 * get() asks the module again.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.repository.phonecall.PhoneCallCache;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesPhoneCallCacheFactory implements Factory<PhoneCallCache> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesPhoneCallCacheFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneCallCache get() {
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvidesPhoneCallCacheFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesPhoneCallCacheFactory(module, contextProvider);
  }

  public static PhoneCallCache provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved before the module is called. If that resolution throws,
    // providesPhoneCallCache is never reached.
    return proxyProvidesPhoneCallCache(module, contextProvider.get());
  }

  public static PhoneCallCache proxyProvidesPhoneCallCache(DataModule instance, Context context) {
    // A null cache from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesPhoneCallCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
