package io.zennedex.client.di;

import g.d.d.i_2;

import j.a.a;

import java.util.Objects;

/**
 * Each get() yields a distinct instance, because provideGson allocates one per call. For the same
 * reason the null check below never fires.
 */
public final class MainModule_ProvideGsonFactory implements a<i_2> {
  private final MainModule module;

  public MainModule_ProvideGsonFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public i_2 get() {
    return provideInstance(module);
  }

  public static i_2 provideInstance(MainModule module) {
    return proxyProvideGson(module);
  }

  public static MainModule_ProvideGsonFactory create(MainModule module) {
    return new MainModule_ProvideGsonFactory(module);
  }

  public static i_2 proxyProvideGson(MainModule instance) {
    return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
