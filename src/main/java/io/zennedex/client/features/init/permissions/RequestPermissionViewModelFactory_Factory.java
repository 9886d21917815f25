package io.zennedex.client.features.init.permissions;

import d.a.a0;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase;

import j.a.a;

/**
 * get resolves all three providers on each call, so repeated calls build separate factories.
 */
public final class RequestPermissionViewModelFactory_Factory implements a {
  private final a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;

  private final a<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider;

  private final a<a0> ioDispatcherProvider;

  public RequestPermissionViewModelFactory_Factory(
      a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      a<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
    this.updatePermissionsStateUseCaseProvider = updatePermissionsStateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RequestPermissionViewModelFactory get() {
    return provideInstance(getSystemPermissionStateUseCaseProvider, updatePermissionsStateUseCaseProvider, ioDispatcherProvider);
  }

  public static RequestPermissionViewModelFactory provideInstance(
      a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      a<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    // Providers are resolved left to right: system permission state, then permissions update, then
    // dispatcher. The constructor's parameter order must match.
    return new RequestPermissionViewModelFactory(getSystemPermissionStateUseCaseProvider.get(), updatePermissionsStateUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static RequestPermissionViewModelFactory_Factory create(
      a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      a<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new RequestPermissionViewModelFactory_Factory(getSystemPermissionStateUseCaseProvider, updatePermissionsStateUseCaseProvider, ioDispatcherProvider);
  }

  public static RequestPermissionViewModelFactory newRequestPermissionViewModelFactory(
      GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
      UpdatePermissionsStateUseCase updatePermissionsStateUseCase,
      a0 ioDispatcher) {
    // Skips the providers for callers that already hold all three dependencies.
    return new RequestPermissionViewModelFactory(getSystemPermissionStateUseCase, updatePermissionsStateUseCase, ioDispatcher);
  }
}
