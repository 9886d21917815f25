/*
 * Supplies a FirebaseRepository that needs no inputs besides the DataModule: get() goes through
 * provideInstance to proxyProvidesFirebaseRepository, which calls
 * DataModule.providesFirebaseRepository and throws a NullPointerException if it returns null.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.FirebaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final DataModule module;

  public DataModule_ProvidesFirebaseRepositoryFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvidesFirebaseRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidesFirebaseRepositoryFactory(module);
  }

  public static FirebaseRepository proxyProvidesFirebaseRepository(DataModule instance) {
    return Objects.requireNonNull(instance.providesFirebaseRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseRepository provideInstance(DataModule module) {
    return proxyProvidesFirebaseRepository(module);
  }

  @Override
  public FirebaseRepository get() {
    // No instance is kept here, so each call reaches the module method again.
    return provideInstance(module);
  }
}
