/*
 * Makes a GetSystemPermissionStateUseCase from a single PermissionsRepository. get() resolves that
 * one provider through provideInstance and passes the repository to
 * DomainModule.providesGetSystemPermissionStateUseCase, failing with a NullPointerException if the
 * module returns null. Nothing is cached, so each get() calls the provider and the module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.PermissionsRepository;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory implements Factory<GetSystemPermissionStateUseCase> {
  private final DomainModule module;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory(DomainModule module,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.module = module;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public GetSystemPermissionStateUseCase get() {
    return provideInstance(module, permissionsRepositoryProvider);
  }

  public static GetSystemPermissionStateUseCase provideInstance(DomainModule module,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    // The provider is resolved on every call; whether the same repository comes back each time
    // depends on how that provider was bound.
    return proxyProvidesGetSystemPermissionStateUseCase(module, permissionsRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory create(
      DomainModule module, Provider<PermissionsRepository> permissionsRepositoryProvider) {
    // Stores the two references without checking them.
    return new DomainModule_ProvidesGetSystemPermissionStateUseCaseFactory(module, permissionsRepositoryProvider);
  }

  public static GetSystemPermissionStateUseCase proxyProvidesGetSystemPermissionStateUseCase(
      DomainModule instance, PermissionsRepository permissionsRepository) {
    // requireNonNull makes a null from the module a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesGetSystemPermissionStateUseCase(permissionsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
