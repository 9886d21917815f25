/*
 * Yields a PermissionsManager that MainModule.providePermissionsManager builds from a
 * ResourceManager obtained through resourceManagerProvider. get() delegates to provideInstance,
 * which resolves the dependency. provideInstance then calls the proxy method, which calls the
 * module and refuses a null result.
 */
package io.zennedex.client.di;

import io.zennedex.client.PermissionsManager;
import io.zennedex.client.ResourceManager;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvidePermissionsManagerFactory implements a {
  private final MainModule module;

  private final a<ResourceManager> resourceManagerProvider;

  public MainModule_ProvidePermissionsManagerFactory(
      MainModule module, a<ResourceManager> resourceManagerProvider) {  
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PermissionsManager get() {    return provideInstance(module, resourceManagerProvider);  }

  public static MainModule_ProvidePermissionsManagerFactory create(
      MainModule module, a<ResourceManager> resourceManagerProvider) {  
    return new MainModule_ProvidePermissionsManagerFactory(module, resourceManagerProvider);
  }

  /**
   * The ResourceManager is requested only when this runs, never in the constructor or in create.
   * Building the factory therefore does not touch the supplier; the first contact is the first
   * get().
   */
  public static PermissionsManager provideInstance(
      MainModule module, a<ResourceManager> resourceManagerProvider) {
    return proxyProvidePermissionsManager(module, resourceManagerProvider.get());
  }

  public static PermissionsManager proxyProvidePermissionsManager(MainModule instance, ResourceManager resourceManager) {
    PermissionsManager permissionsManager = instance.providePermissionsManager(resourceManager);
    Objects.requireNonNull(permissionsManager, "Cannot return null from a non-@Nullable @Provides method");
    return permissionsManager;
  }

}
