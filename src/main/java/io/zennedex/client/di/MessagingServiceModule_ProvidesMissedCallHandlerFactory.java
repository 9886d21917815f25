package io.zennedex.client.di;

import android.content.Context;

import d.a.a0;
import d.a.e0;

import io.zennedex.client.data.services.messaging.MissedCallHandler;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;

import j.a.a;

import java.util.Objects;

/**
 * Supplies MissedCallHandler instances. Each get() builds a new handler and a new
 * MessagingNotificator from the context fetched for that call.
 */
public final class MessagingServiceModule_ProvidesMissedCallHandlerFactory implements a {
  private final MessagingServiceModule module;

  private final a<GetContactUseCase> getContactUseCaseProvider;

  private final a<SavePhoneCallUseCase> savePhoneCallUseCaseProvider;

  private final a<e0> nonCancellableCoroutineScopeProvider;

  private final a<a0> ioDispatcherProvider;

  private final a<Context> contextProvider;

  /**
   * Only stores the sources; nothing is fetched until get() runs.
   */
  public MessagingServiceModule_ProvidesMissedCallHandlerFactory(MessagingServiceModule module,
      a<GetContactUseCase> getContactUseCaseProvider,
      a<SavePhoneCallUseCase> savePhoneCallUseCaseProvider,
      a<e0> nonCancellableCoroutineScopeProvider, a<a0> ioDispatcherProvider,
      a<Context> contextProvider) {
    this.module = module;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.savePhoneCallUseCaseProvider = savePhoneCallUseCaseProvider;
    this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MissedCallHandler get() {
    return provideInstance(module, getContactUseCaseProvider, savePhoneCallUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static MessagingServiceModule_ProvidesMissedCallHandlerFactory create(
      MessagingServiceModule module, a<GetContactUseCase> getContactUseCaseProvider,
      a<SavePhoneCallUseCase> savePhoneCallUseCaseProvider,
      a<e0> nonCancellableCoroutineScopeProvider, a<a0> ioDispatcherProvider,
      a<Context> contextProvider) {
    return new MessagingServiceModule_ProvidesMissedCallHandlerFactory(module, getContactUseCaseProvider, savePhoneCallUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider, contextProvider);
  }

  public static MissedCallHandler provideInstance(MessagingServiceModule module,
      a<GetContactUseCase> getContactUseCaseProvider,
      a<SavePhoneCallUseCase> savePhoneCallUseCaseProvider,
      a<e0> nonCancellableCoroutineScopeProvider, a<a0> ioDispatcherProvider,
      a<Context> contextProvider) {
    // Each source is read once per call, left to right, with the context last to match the module
    // method's parameter order.
    return proxyProvidesMissedCallHandler(module, getContactUseCaseProvider.get(), savePhoneCallUseCaseProvider.get(), nonCancellableCoroutineScopeProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  /**
   * A null module instance throws NullPointerException at the call below.
   */
  public static MissedCallHandler proxyProvidesMissedCallHandler(MessagingServiceModule instance,
      GetContactUseCase getContactUseCase, SavePhoneCallUseCase savePhoneCallUseCase,
      e0 nonCancellableCoroutineScope, a0 ioDispatcher, Context context) {
    // A null result from the module becomes a NullPointerException with this message, so callers
    // never receive null.
    return Objects.requireNonNull(instance.providesMissedCallHandler(getContactUseCase, savePhoneCallUseCase, nonCancellableCoroutineScope, ioDispatcher, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
