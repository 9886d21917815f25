/*
 * Creates a ZennedexClipboardManager whenever get() is called: the stored module and
 * contextProvider go to provideInstance, which resolves the Context and calls
 * proxyProvidesZennedexClipboardManager, the static step that runs the module method and rejects
 * null.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.ZennedexClipboardManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies a ZennedexClipboardManager from DataModule.providesZennedexClipboardManager, given the
 * Context from contextProvider.
 */
public final class DataModule_ProvidesZennedexClipboardManagerFactory implements Factory<ZennedexClipboardManager> {
  private final DataModule module;

  /**
   * Asked for a Context on every get(); no Context is stored here.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesZennedexClipboardManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidesZennedexClipboardManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesZennedexClipboardManagerFactory(module, contextProvider);
  }

  public static ZennedexClipboardManager proxyProvidesZennedexClipboardManager(DataModule instance,
      Context context) {
    // A null from providesZennedexClipboardManager raises a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.providesZennedexClipboardManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ZennedexClipboardManager provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesZennedexClipboardManager(module, contextProvider.get());
  }

  @Override
  public ZennedexClipboardManager get() {
    // Because nothing is cached, repeated calls invoke the module method again.
    return provideInstance(module, contextProvider);
  }
}
