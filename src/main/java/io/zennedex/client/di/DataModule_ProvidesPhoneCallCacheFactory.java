package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.repository.phonecall.PhoneCallCache;

import j.a.a;

import java.util.Objects;

/**
 * Supplies the PhoneCallCache that DataModule builds from a Context. Nothing is cached here, so
 * each get() fetches the Context and calls the module again.
 */
public final class DataModule_ProvidesPhoneCallCacheFactory implements a<PhoneCallCache> {
  private final DataModule module;

  private final a<Context> contextProvider;

  public DataModule_ProvidesPhoneCallCacheFactory(DataModule module,
      a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneCallCache get() {
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvidesPhoneCallCacheFactory create(DataModule module,
      a<Context> contextProvider) {
    return new DataModule_ProvidesPhoneCallCacheFactory(module, contextProvider);
  }

  public static PhoneCallCache provideInstance(DataModule module,
      a<Context> contextProvider) {
    return proxyProvidesPhoneCallCache(module, contextProvider.get());
  }

  public static PhoneCallCache proxyProvidesPhoneCallCache(DataModule instance, Context context) {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Objects.requireNonNull(instance.providesPhoneCallCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
