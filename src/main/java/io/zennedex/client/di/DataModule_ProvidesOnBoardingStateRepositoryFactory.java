/*
 * Builds an OnBoardingStateRepository on top of an OnBoardingStateDb: get() forwards the stored
 * module and onBoardingStateDbProvider to provideInstance, which obtains a database object and
 * passes it to proxyProvidesOnBoardingStateRepository. There
 * DataModule.providesOnBoardingStateRepository is called, and a null return becomes a
 * NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.onboarding.OnBoardingStateDb;
import io.zennedex.client.domain.repository.OnBoardingStateRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesOnBoardingStateRepositoryFactory implements Factory<OnBoardingStateRepository> {
  private final DataModule module;

  /**
   * Gives the OnBoardingStateDb type that DataModule_ProvidesOnBoardingStateDbFactory produces;
   * asked once per get().
   */
  private final Provider<OnBoardingStateDb> onBoardingStateDbProvider;

  public DataModule_ProvidesOnBoardingStateRepositoryFactory(DataModule module,
      Provider<OnBoardingStateDb> onBoardingStateDbProvider) {
    this.module = module;
    this.onBoardingStateDbProvider = onBoardingStateDbProvider;
  }

  public static DataModule_ProvidesOnBoardingStateRepositoryFactory create(DataModule module,
      Provider<OnBoardingStateDb> onBoardingStateDbProvider) {
    return new DataModule_ProvidesOnBoardingStateRepositoryFactory(module, onBoardingStateDbProvider);
  }

  public static OnBoardingStateRepository proxyProvidesOnBoardingStateRepository(DataModule instance,
      OnBoardingStateDb onBoardingStateDb) {
    return Objects.requireNonNull(instance.providesOnBoardingStateRepository(onBoardingStateDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnBoardingStateRepository provideInstance(DataModule module,
      Provider<OnBoardingStateDb> onBoardingStateDbProvider) {
    // The database object is resolved before the module method runs, so an exception from the
    // provider stops the call before providesOnBoardingStateRepository.
    return proxyProvidesOnBoardingStateRepository(module, onBoardingStateDbProvider.get());
  }

  @Override
  public OnBoardingStateRepository get() {
    return provideInstance(module, onBoardingStateDbProvider);
  }
}
