/*
 * Wraps DataModule.providesBranchIo so that a BranchIO can be requested lazily. get() resolves the
 * Context, builds the object through the module and refuses a null result.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.BranchIO;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesBranchIoFactory implements Factory<BranchIO> {
  /**
   * Its provider method does the construction; the factory adds only the Context lookup and the
   * null check.
   */
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesBranchIoFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchIO get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Same effect as the constructor; both only store the two references.
   */
  public static DataModule_ProvidesBranchIoFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesBranchIoFactory(module, contextProvider);
  }

  public static BranchIO provideInstance(DataModule module, Provider<Context> contextProvider) {
    return proxyProvidesBranchIo(module, contextProvider.get());
  }

  public static BranchIO proxyProvidesBranchIo(DataModule instance, Context context) {
    return Objects.requireNonNull(instance.providesBranchIo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
