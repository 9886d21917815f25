package io.zennedex.client.features.callhistory.details;

import d.a.a0;

import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;

import j.a.a;

/**
 * Builds CallDetailsViewModelFactory in two ways. get() and provideInstance read the providers,
 * while newCallDetailsViewModelFactory takes ready values and skips them.
 */
public final class CallDetailsViewModelFactory_Factory implements a {
  private final a<FindPhoneCallUseCase> findPhoneCallUseCaseProvider;

  private final a<CallDetailsNavigator> navigatorProvider;

  private final a<a0> ioDispatcherProvider;

  public CallDetailsViewModelFactory_Factory(
      a<FindPhoneCallUseCase> findPhoneCallUseCaseProvider,
      a<CallDetailsNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    this.findPhoneCallUseCaseProvider = findPhoneCallUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallDetailsViewModelFactory get() {
    return provideInstance(findPhoneCallUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static CallDetailsViewModelFactory_Factory create(
      a<FindPhoneCallUseCase> findPhoneCallUseCaseProvider,
      a<CallDetailsNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    return new CallDetailsViewModelFactory_Factory(findPhoneCallUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static CallDetailsViewModelFactory provideInstance(
      a<FindPhoneCallUseCase> findPhoneCallUseCaseProvider,
      a<CallDetailsNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    // Each provider's get() runs once per build, in constructor argument order.
    return new CallDetailsViewModelFactory(findPhoneCallUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }

  public static CallDetailsViewModelFactory newCallDetailsViewModelFactory(
      FindPhoneCallUseCase findPhoneCallUseCase,
      CallDetailsNavigator navigator,
      a0 ioDispatcher) {
    return new CallDetailsViewModelFactory(findPhoneCallUseCase, navigator, ioDispatcher);
  }
}
