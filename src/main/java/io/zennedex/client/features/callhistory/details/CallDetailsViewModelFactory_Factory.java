/*
 * Dagger factory that produces CallDetailsViewModelFactory from three providers. get delegates to
 * the static provideInstance, which calls each provider's get in argument order and passes the
 * results to the constructor. create wraps the providers when the graph is wired, and
 * newCallDetailsViewModelFactory builds directly from values that are already resolved, skipping
 * providers.
 */
package io.zennedex.client.features.callhistory.details;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallDetailsViewModelFactory_Factory implements Factory<CallDetailsViewModelFactory> {
  private final Provider<FindPhoneCallUseCase> findPhoneCallUseCaseProvider;

  private final Provider<CallDetailsNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CallDetailsViewModelFactory_Factory(
      Provider<FindPhoneCallUseCase> findPhoneCallUseCaseProvider,
      Provider<CallDetailsNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.findPhoneCallUseCaseProvider = findPhoneCallUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallDetailsViewModelFactory get() {
    // Each call resolves all three providers again, so get returns a new
    // CallDetailsViewModelFactory every time.
    return provideInstance(findPhoneCallUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static CallDetailsViewModelFactory_Factory create(
      Provider<FindPhoneCallUseCase> findPhoneCallUseCaseProvider,
      Provider<CallDetailsNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CallDetailsViewModelFactory_Factory(findPhoneCallUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static CallDetailsViewModelFactory provideInstance(
      Provider<FindPhoneCallUseCase> findPhoneCallUseCaseProvider,
      Provider<CallDetailsNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The providers are resolved before the constructor's parameter checks, so a provider that
    // yields null fails inside those checks.
    return new CallDetailsViewModelFactory(findPhoneCallUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }

  public static CallDetailsViewModelFactory newCallDetailsViewModelFactory(
      FindPhoneCallUseCase findPhoneCallUseCase,
      CallDetailsNavigator navigator,
      CoroutineDispatcher ioDispatcher) {
    // Skips providers entirely; the caller supplies the resolved dependencies.
    return new CallDetailsViewModelFactory(findPhoneCallUseCase, navigator, ioDispatcher);
  }
}
