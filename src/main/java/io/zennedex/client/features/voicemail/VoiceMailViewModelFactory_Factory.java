package io.zennedex.client.features.voicemail;

import android.content.Context;

import d.a.a0;

import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;

import j.a.a;

/**
 * Builds a VoiceMailViewModelFactory from six supplier fields. The argument order (context,
 * history, delete, filter, navigator, dispatcher) must match the VoiceMailViewModelFactory
 * constructor.
 */
public final class VoiceMailViewModelFactory_Factory implements a {
  private final a<Context> contextProvider;

  private final a<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider;

  private final a<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider;

  private final a<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider;

  private final a<VoiceMailNavigator> navigatorProvider;

  private final a<a0> ioDispatcherProvider;

  public VoiceMailViewModelFactory_Factory(a<Context> contextProvider,
      a<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider,
      a<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider,
      a<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider,
      a<VoiceMailNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.getPhoneCallHistoryUseCaseProvider = getPhoneCallHistoryUseCaseProvider;
    this.deleteVoiceMailsUseCaseProvider = deleteVoiceMailsUseCaseProvider;
    this.filterPhoneCallsUseCaseProvider = filterPhoneCallsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call builds a fresh VoiceMailViewModelFactory. Nothing here keeps or reuses an earlier
   * result.
   */
  @Override
  public VoiceMailViewModelFactory get() {
    return provideInstance(contextProvider, getPhoneCallHistoryUseCaseProvider, deleteVoiceMailsUseCaseProvider, filterPhoneCallsUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  public static VoiceMailViewModelFactory_Factory create(
      a<Context> contextProvider,
      a<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider,
      a<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider,
      a<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider,
      a<VoiceMailNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    return new VoiceMailViewModelFactory_Factory(contextProvider, getPhoneCallHistoryUseCaseProvider, deleteVoiceMailsUseCaseProvider, filterPhoneCallsUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly from the six dependencies, for callers that already hold them rather than
   * their suppliers.
   */
  public static VoiceMailViewModelFactory newVoiceMailViewModelFactory(Context context,
      GetPhoneCallHistoryUseCase getPhoneCallHistoryUseCase,
      DeleteVoiceMailsUseCase deleteVoiceMailsUseCase,
      FilterPhoneCallsUseCase filterPhoneCallsUseCase, VoiceMailNavigator navigator,
      a0 ioDispatcher) {
    return new VoiceMailViewModelFactory(context, getPhoneCallHistoryUseCase, deleteVoiceMailsUseCase, filterPhoneCallsUseCase, navigator, ioDispatcher);
  }

  /**
   * Asks each supplier for its value at construction time, in parameter order, so the suppliers
   * are asked again for every new factory.
   */
  public static VoiceMailViewModelFactory provideInstance(
      a<Context> contextProvider,
      a<GetPhoneCallHistoryUseCase> getPhoneCallHistoryUseCaseProvider,
      a<DeleteVoiceMailsUseCase> deleteVoiceMailsUseCaseProvider,
      a<FilterPhoneCallsUseCase> filterPhoneCallsUseCaseProvider,
      a<VoiceMailNavigator> navigatorProvider,
      a<a0> ioDispatcherProvider) {
    return new VoiceMailViewModelFactory(contextProvider.get(), getPhoneCallHistoryUseCaseProvider.get(), deleteVoiceMailsUseCaseProvider.get(), filterPhoneCallsUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }
}
