/*
 * Builds VoiceMailViewModelFactory instances for Dagger from six injected providers: a Context,
 * the phone-call history, voicemail-deletion and call-filter use cases, a VoiceMailNavigator and
 * an IO CoroutineDispatcher. The constructor and create() only store the providers and resolve
 * none of them. Dependencies are pulled from the providers only when get() runs, through
 * provideInstance. newVoiceMailViewModelFactory is the path for callers that already hold every
 * dependency as a plain value.
 */
package io.zennedex.client.features.voicemail;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceMailViewModelFactory_Factory implements Factory<VoiceMailViewModelFactory> {
  /**
   * Each provider field is set once in the constructor and read again on every get(), so a
   * provider is queried once per built factory rather than once per instance of this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider;

  private final Provider<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider;

  private final Provider<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider;

  private final Provider<VoiceMailNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VoiceMailViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider,
      Provider<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider,
      Provider<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider,
      Provider<VoiceMailNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.getPhoneCallHistoryUseCaseProvider = getPhoneCallHistoryUseCaseProvider;
    this.deleteVoiceMailsUseCaseProvider = deleteVoiceMailsUseCaseProvider;
    this.filterPhoneCallsUseCaseProvider = filterPhoneCallsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VoiceMailViewModelFactory get() {
    // Each call builds a new VoiceMailViewModelFactory; whether its dependencies are shared
    // between calls depends only on what the stored providers return.
    return provideInstance(contextProvider, getPhoneCallHistoryUseCaseProvider, deleteVoiceMailsUseCaseProvider, filterPhoneCallsUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that wraps the six providers without calling any of them, so no dependency
   * is created here.
   */
  public static VoiceMailViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider,
      Provider<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider,
      Provider<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider,
      Provider<VoiceMailNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VoiceMailViewModelFactory_Factory(contextProvider, getPhoneCallHistoryUseCaseProvider, deleteVoiceMailsUseCaseProvider, filterPhoneCallsUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the constructor.
   */
  public static VoiceMailViewModelFactory newVoiceMailViewModelFactory(Context context,
      GetPhoneCallHistoryUseCase getPhoneCallHistoryUseCase,
      DeleteVoiceMailsUseCase deleteVoiceMailsUseCase,
      FilterPhoneCallsUseCase filterPhoneCallsUseCase, VoiceMailNavigator navigator,
      CoroutineDispatcher ioDispatcher) {
    return new VoiceMailViewModelFactory(context, getPhoneCallHistoryUseCase, deleteVoiceMailsUseCase, filterPhoneCallsUseCase, navigator, ioDispatcher);
  }

  public static VoiceMailViewModelFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider,
      Provider<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider,
      Provider<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider,
      Provider<VoiceMailNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The providers are resolved left to right in constructor-parameter order. A provider that
    // fails stops construction before any later provider is queried.
    return new VoiceMailViewModelFactory(contextProvider.get(), getPhoneCallHistoryUseCaseProvider.get(), deleteVoiceMailsUseCaseProvider.get(), filterPhoneCallsUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }
}
