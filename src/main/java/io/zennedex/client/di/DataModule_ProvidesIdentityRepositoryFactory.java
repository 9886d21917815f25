/*
 * Produces an IdentityRepository backed by a PreferencesManager: get() calls provideInstance with
 * the stored module and preferencesManagerProvider, which obtains a PreferencesManager and passes
 * it to proxyProvidesIdentityRepository, where DataModule.providesIdentityRepository is invoked
 * and a null return causes a NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.repository.IdentityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesIdentityRepositoryFactory implements Factory<IdentityRepository> {
  private final DataModule module;

  /**
   * Queried on each get(); this class keeps no PreferencesManager itself.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DataModule_ProvidesIdentityRepositoryFactory(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static DataModule_ProvidesIdentityRepositoryFactory create(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DataModule_ProvidesIdentityRepositoryFactory(module, preferencesManagerProvider);
  }

  /**
   * Static so the module method can be reached with a ready PreferencesManager and no factory
   * instance; the requireNonNull check applies on this route too.
   */
  public static IdentityRepository proxyProvidesIdentityRepository(DataModule instance,
      PreferencesManager preferencesManager) {
    return Objects.requireNonNull(instance.providesIdentityRepository(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityRepository provideInstance(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return proxyProvidesIdentityRepository(module, preferencesManagerProvider.get());
  }

  @Override
  public IdentityRepository get() {
    return provideInstance(module, preferencesManagerProvider);
  }
}
