/*
 * Builds a BuildInfoRepository on demand. get() asks its Provider for a PreferencesManager, passes
 * it to DataModule.providesBuildInfoRepository and checks that the result is not null. Whether
 * repositories share a PreferencesManager depends on what that Provider returns on each call.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.repository.BuildInfoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesBuildInfoRepositoryFactory implements Factory<BuildInfoRepository> {
  private final DataModule module;

  /**
   * Resolved only inside get(), not in the constructor, so creating the factory does not create
   * preferences.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DataModule_ProvidesBuildInfoRepositoryFactory(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BuildInfoRepository get() {
    return provideInstance(module, preferencesManagerProvider);
  }

  public static DataModule_ProvidesBuildInfoRepositoryFactory create(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DataModule_ProvidesBuildInfoRepositoryFactory(module, preferencesManagerProvider);
  }

  public static BuildInfoRepository provideInstance(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return proxyProvidesBuildInfoRepository(module, preferencesManagerProvider.get());
  }

  public static BuildInfoRepository proxyProvidesBuildInfoRepository(DataModule instance,
      PreferencesManager preferencesManager) {
    // Throws a NullPointerException with the message when the module method returns null.
    return Objects.requireNonNull(instance.providesBuildInfoRepository(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
