/*
 * Builds a PermissionsRepository by resolving a Context and passing it to DataModule's provider
 * method, then rejecting a null result. get() forwards the stored module and Context provider to
 * provideInstance, which resolves the Context and hands it to the proxy method that calls the
 * module.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.domain.repository.PermissionsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesPermissionRepositoryFactory implements Factory<PermissionsRepository> {
  private final DataModule module;

  /**
   * This provider is resolved only inside provideInstance, so a Context is fetched on each get()
   * rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesPermissionRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsRepository get() {
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvidesPermissionRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesPermissionRepositoryFactory(module, contextProvider);
  }

  public static PermissionsRepository provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesPermissionRepository(module, contextProvider.get());
  }

  public static PermissionsRepository proxyProvidesPermissionRepository(DataModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException carrying this message, so
    // null never reaches the caller.
    return Objects.requireNonNull(instance.providesPermissionRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
