/*
 * Builds MissedCallHandler instances by resolving providers for contact lookup, phone call saving,
 * a coroutine scope, a dispatcher and a Context. get() calls provideInstance, which fetches each
 * value and passes them to the static proxy. The proxy calls
 * MessagingServiceModule.providesMissedCallHandler, which makes a new MessagingNotificator from
 * the Context, and rejects a null result.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.data.services.messaging.MissedCallHandler;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Keeps providers rather than resolved values, so the lookups happen on each get() call.
 */
public final class MessagingServiceModule_ProvidesMissedCallHandlerFactory implements Factory<MissedCallHandler> {
  private final MessagingServiceModule module;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider;

  private final Provider<CoroutineScope> nonCancellableCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The Context provided here only reaches the handler through the MessagingNotificator that the
   * module builds from it.
   */
  private final Provider<Context> contextProvider;

  public MessagingServiceModule_ProvidesMissedCallHandlerFactory(MessagingServiceModule module,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.savePhoneCallUseCaseProvider = savePhoneCallUseCaseProvider;
    this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves all five providers and returns a newly built handler.
   */
  @Override
  public MissedCallHandler get() {
    return provideInstance(module, getContactUseCaseProvider, savePhoneCallUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Static factory that mirrors the constructor's argument order exactly.
   */
  public static MessagingServiceModule_ProvidesMissedCallHandlerFactory create(
      MessagingServiceModule module, Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    return new MessagingServiceModule_ProvidesMissedCallHandlerFactory(module, getContactUseCaseProvider, savePhoneCallUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider, contextProvider);
  }

  public static MissedCallHandler provideInstance(MessagingServiceModule module,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    // The Context is resolved last; a provider that throws at this point stops the build before
    // the module method runs.
    return proxyProvidesMissedCallHandler(module, getContactUseCaseProvider.get(), savePhoneCallUseCaseProvider.get(), nonCancellableCoroutineScopeProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  /**
   * Takes already resolved values, so it can be used where no providers are at hand.
   */
  public static MissedCallHandler proxyProvidesMissedCallHandler(MessagingServiceModule instance,
      GetContactUseCase getContactUseCase, SavePhoneCallUseCase savePhoneCallUseCase,
      CoroutineScope nonCancellableCoroutineScope, CoroutineDispatcher ioDispatcher, Context context) {
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.providesMissedCallHandler(getContactUseCase, savePhoneCallUseCase, nonCancellableCoroutineScope, ioDispatcher, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
