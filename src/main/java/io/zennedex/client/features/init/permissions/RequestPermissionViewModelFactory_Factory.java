/*
 * Supplies RequestPermissionViewModelFactory objects from three providers. get delegates to
 * provideInstance, which pulls one value from each provider in order (system permission state use
 * case, permissions update use case, IO dispatcher) and builds a new factory. Each get therefore
 * yields a separate factory. create builds this supplier, and newRequestPermissionViewModelFactory
 * constructs directly from values already in hand.
 */
package io.zennedex.client.features.init.permissions;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestPermissionViewModelFactory_Factory implements Factory<RequestPermissionViewModelFactory> {
  /**
   * Each of the three providers is read only inside provideInstance, never at construction, so
   * building this supplier does not call them.
   */
  private final Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;

  private final Provider<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RequestPermissionViewModelFactory_Factory(
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
    this.updatePermissionsStateUseCaseProvider = updatePermissionsStateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RequestPermissionViewModelFactory get() {
    // Routing through the static method keeps one construction path, shared with callers that hold
    // the providers but no instance.
    return provideInstance(getSystemPermissionStateUseCaseProvider, updatePermissionsStateUseCaseProvider, ioDispatcherProvider);
  }

  public static RequestPermissionViewModelFactory provideInstance(
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // A null from any provider fails in the factory constructor's non-null checks rather than
    // here. The SavedStateHandle is not involved until the factory's own create runs.
    return new RequestPermissionViewModelFactory(getSystemPermissionStateUseCaseProvider.get(), updatePermissionsStateUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static RequestPermissionViewModelFactory_Factory create(
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<UpdatePermissionsStateUseCase> updatePermissionsStateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RequestPermissionViewModelFactory_Factory(getSystemPermissionStateUseCaseProvider, updatePermissionsStateUseCaseProvider, ioDispatcherProvider);
  }

  public static RequestPermissionViewModelFactory newRequestPermissionViewModelFactory(
      GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
      UpdatePermissionsStateUseCase updatePermissionsStateUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new RequestPermissionViewModelFactory(getSystemPermissionStateUseCase, updatePermissionsStateUseCase, ioDispatcher);
  }
}
