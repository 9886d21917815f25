/*
 * Provides Gson objects through MainModule.provideGson. get() passes the stored module to
 * provideInstance and on to the static proxy, which rejects a null result with
 * NullPointerException. Since the module builds a new Gson each time, every get() returns a
 * distinct instance.
 */
package io.zennedex.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvideGsonFactory implements Factory<Gson> {
  private final MainModule module;

  public MainModule_ProvideGsonFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(MainModule module) {
    return proxyProvideGson(module);
  }

  public static MainModule_ProvideGsonFactory create(MainModule module) {
    return new MainModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(MainModule instance) {
    return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
