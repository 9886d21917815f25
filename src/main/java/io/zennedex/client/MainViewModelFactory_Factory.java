/*
 * Builds MainViewModelFactory objects for Dagger-style injection by holding one javax.inject
 * Provider per constructor argument. On each get(), it resolves every provider and hands the
 * results to the MainViewModelFactory constructor. The static create method wraps a set of
 * providers into a factory instance. provideInstance does the resolving and construction, while
 * newMainViewModelFactory builds directly from arguments that are already resolved. The only state
 * is the eight final provider references, which are set once in the constructor and never
 * reassigned.
 */
package io.zennedex.client;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.GetRegistrationStatusUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UnregisterUserUseCase;
import io.zennedex.client.domain.usecase.availability.SyncAvailabilityUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  /**
   * The eight provider fields match the MainViewModelFactory constructor parameters one for one
   * and in the same order. Adding or reordering a constructor parameter means changing the fields,
   * both provider-taking signatures and all three argument lists together.
   */
  private final Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider;

  private final Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider;

  private final Provider<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider;

  private final Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;

  private final Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider;

  private final Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;

  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers as given without resolving them, so no dependency is requested until
   * get() runs. Null providers are not checked here and would only fail at that point with a
   * NullPointerException.
   */
  public MainViewModelFactory_Factory(
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      Provider<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider,
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, Provider<MainNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getRegistrationStatusUseCaseProvider = getRegistrationStatusUseCaseProvider;
    this.unregisterUserUseCaseProvider = unregisterUserUseCaseProvider;
    this.syncAvailabilityUseCaseProvider = syncAvailabilityUseCaseProvider;
    this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
    this.zennedexTelecomManagerProvider = zennedexTelecomManagerProvider;
    this.phoneCallManagerProvider = phoneCallManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Builds a new MainViewModelFactory on every call rather than caching one. Whether the
   * dependencies inside it are fresh or shared depends on what each provider returns.
   */
  @Override
  public MainViewModelFactory get() {
    return provideInstance(getRegistrationStatusUseCaseProvider, unregisterUserUseCaseProvider,
        syncAvailabilityUseCaseProvider, getSystemPermissionStateUseCaseProvider,
        zennedexTelecomManagerProvider, phoneCallManagerProvider, navigatorProvider,
        ioDispatcherProvider);
  }

  /**
   * Static entry point equivalent to the constructor, so callers need not invoke it directly.
   */
  public static MainViewModelFactory_Factory create(
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      Provider<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider,
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, Provider<MainNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainViewModelFactory_Factory(getRegistrationStatusUseCaseProvider, unregisterUserUseCaseProvider, syncAvailabilityUseCaseProvider, getSystemPermissionStateUseCaseProvider, zennedexTelecomManagerProvider, phoneCallManagerProvider, navigatorProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, letting a caller that already holds all eight dependencies
   * build a factory without wrapping them.
   */
  public static MainViewModelFactory newMainViewModelFactory(
      GetRegistrationStatusUseCase getRegistrationStatusUseCase,
      UnregisterUserUseCase unregisterUserUseCase, SyncAvailabilityUseCase syncAvailabilityUseCase,
      GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
      ZennedexTelecomManager zennedexTelecomManager, ZennedexPhoneCallManager phoneCallManager,
      MainNavigator navigator, CoroutineDispatcher ioDispatcher) {
    return new MainViewModelFactory(getRegistrationStatusUseCase, unregisterUserUseCase, syncAvailabilityUseCase, getSystemPermissionStateUseCase, zennedexTelecomManager, phoneCallManager, navigator, ioDispatcher);
  }

  public static MainViewModelFactory provideInstance(
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      Provider<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider,
      Provider<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider,
      Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, Provider<MainNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Calls each provider's get() once, left to right in parameter order. A provider that throws
    // stops construction before any later provider is queried.
    return new MainViewModelFactory(getRegistrationStatusUseCaseProvider.get(), unregisterUserUseCaseProvider.get(), syncAvailabilityUseCaseProvider.get(), getSystemPermissionStateUseCaseProvider.get(), zennedexTelecomManagerProvider.get(), phoneCallManagerProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }
}
