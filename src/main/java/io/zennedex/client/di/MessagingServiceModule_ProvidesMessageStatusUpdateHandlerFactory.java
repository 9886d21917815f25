/*
 * Builds MessageStatusUpdateHandler instances from three providers: the status update use case, a
 * coroutine scope and a dispatcher. get() goes through provideInstance to resolve them and then
 * through the proxy, which calls MessagingServiceModule.providesMessageStatusUpdateHandler and
 * rejects a null result. No Context is involved, unlike the incoming-message and missed-call
 * factories.
 */
package io.zennedex.client.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.data.services.messaging.MessageStatusUpdateHandler;
import io.zennedex.client.domain.usecase.messages.UpdateMessageStatusUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Holds only the module and providers; nothing built is kept between calls.
 */
public final class MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory implements Factory<MessageStatusUpdateHandler> {
  private final MessagingServiceModule module;

  private final Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider;

  private final Provider<CoroutineScope> nonCancellableCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory(
      MessagingServiceModule module,
      Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.updateMessageStatusUseCaseProvider = updateMessageStatusUseCaseProvider;
    this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the three providers on every call, so each call returns a handler made from fresh
   * lookups.
   */
  @Override
  public MessageStatusUpdateHandler get() {
    return provideInstance(module, updateMessageStatusUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider);
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory create(
      MessagingServiceModule module,
      Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory(module, updateMessageStatusUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider);
  }

  public static MessageStatusUpdateHandler provideInstance(MessagingServiceModule module,
      Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Values are pulled in the order use case, scope, dispatcher, which is the module method's
    // parameter order.
    return proxyProvidesMessageStatusUpdateHandler(module, updateMessageStatusUseCaseProvider.get(), nonCancellableCoroutineScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static MessageStatusUpdateHandler proxyProvidesMessageStatusUpdateHandler(
      MessagingServiceModule instance, UpdateMessageStatusUseCase updateMessageStatusUseCase,
      CoroutineScope nonCancellableCoroutineScope, CoroutineDispatcher ioDispatcher) {
    // Converts a null return from the module into a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesMessageStatusUpdateHandler(updateMessageStatusUseCase, nonCancellableCoroutineScope, ioDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
