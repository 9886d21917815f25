package io.zennedex.client;

import d.a.a0;

import io.zennedex.client.domain.usecase.GetRegistrationStatusUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UnregisterUserUseCase;
import io.zennedex.client.domain.usecase.availability.SyncAvailabilityUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;

import j.a.a;

/**
 * Builds a MainViewModelFactory from eight injected sources, one for each constructor argument of
 * MainViewModelFactory. The argument order in every method here must match that constructor's
 * parameter order.
 */
public final class MainViewModelFactory_Factory implements a {
  private final a<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider;

  private final a<UnregisterUserUseCase> unregisterUserUseCaseProvider;

  private final a<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider;

  private final a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider;

  private final a<ZennedexTelecomManager> zennedexTelecomManagerProvider;

  private final a<ZennedexPhoneCallManager> phoneCallManagerProvider;

  private final a<MainNavigator> navigatorProvider;

  private final a<a0> ioDispatcherProvider;

  public MainViewModelFactory_Factory(
      a<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      a<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      a<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider,
      a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      a<ZennedexTelecomManager> zennedexTelecomManagerProvider,
      a<ZennedexPhoneCallManager> phoneCallManagerProvider, a<MainNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    this.getRegistrationStatusUseCaseProvider = getRegistrationStatusUseCaseProvider;
    this.unregisterUserUseCaseProvider = unregisterUserUseCaseProvider;
    this.syncAvailabilityUseCaseProvider = syncAvailabilityUseCaseProvider;
    this.getSystemPermissionStateUseCaseProvider = getSystemPermissionStateUseCaseProvider;
    this.zennedexTelecomManagerProvider = zennedexTelecomManagerProvider;
    this.phoneCallManagerProvider = phoneCallManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Every call builds a new factory and nothing is cached here, so a caller that needs one
    // shared instance must keep it.
    return provideInstance(getRegistrationStatusUseCaseProvider, unregisterUserUseCaseProvider,
        syncAvailabilityUseCaseProvider, getSystemPermissionStateUseCaseProvider,
        zennedexTelecomManagerProvider, phoneCallManagerProvider, navigatorProvider,
        ioDispatcherProvider);
  }

  public static MainViewModelFactory_Factory create(
      a<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      a<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      a<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider,
      a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      a<ZennedexTelecomManager> zennedexTelecomManagerProvider,
      a<ZennedexPhoneCallManager> phoneCallManagerProvider, a<MainNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    // Only stores the sources; none of them is asked for a value until get() runs.
    return new MainViewModelFactory_Factory(getRegistrationStatusUseCaseProvider, unregisterUserUseCaseProvider, syncAvailabilityUseCaseProvider, getSystemPermissionStateUseCaseProvider, zennedexTelecomManagerProvider, phoneCallManagerProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static MainViewModelFactory newMainViewModelFactory(
      GetRegistrationStatusUseCase getRegistrationStatusUseCase,
      UnregisterUserUseCase unregisterUserUseCase, SyncAvailabilityUseCase syncAvailabilityUseCase,
      GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
      ZennedexTelecomManager zennedexTelecomManager, ZennedexPhoneCallManager phoneCallManager,
      MainNavigator navigator, a0 ioDispatcher) {
    // Takes dependencies that are already resolved, for callers that build the factory without
    // going through the sources.
    return new MainViewModelFactory(getRegistrationStatusUseCase, unregisterUserUseCase, syncAvailabilityUseCase, getSystemPermissionStateUseCase, zennedexTelecomManager, phoneCallManager, navigator, ioDispatcher);
  }

  public static MainViewModelFactory provideInstance(
      a<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      a<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      a<SyncAvailabilityUseCase> syncAvailabilityUseCaseProvider,
      a<GetSystemPermissionStateUseCase> getSystemPermissionStateUseCaseProvider,
      a<ZennedexTelecomManager> zennedexTelecomManagerProvider,
      a<ZennedexPhoneCallManager> phoneCallManagerProvider, a<MainNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    // Calls get() on every source, in parameter order, each time this runs, so the factory
    // receives whatever each source returns at that moment.
    return new MainViewModelFactory(getRegistrationStatusUseCaseProvider.get(), unregisterUserUseCaseProvider.get(), syncAvailabilityUseCaseProvider.get(), getSystemPermissionStateUseCaseProvider.get(), zennedexTelecomManagerProvider.get(), phoneCallManagerProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }
}
