package io.zennedex.client.di;

import d.a.a0;
import d.a.e0;

import io.zennedex.client.data.services.messaging.MessageStatusUpdateHandler;
import io.zennedex.client.domain.usecase.messages.UpdateMessageStatusUseCase;

import j.a.a;

import java.util.Objects;

/**
 * Supplies MessageStatusUpdateHandler instances. Every get() returns a newly constructed handler.
 */
public final class MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory implements a {
  private final MessagingServiceModule module;

  private final a<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider;

  private final a<e0> nonCancellableCoroutineScopeProvider;

  private final a<a0> ioDispatcherProvider;

  /**
   * Only stores the sources; nothing is fetched until get() runs.
   */
  public MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory(
      MessagingServiceModule module,
      a<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider,
      a<e0> nonCancellableCoroutineScopeProvider, a<a0> ioDispatcherProvider) {
    this.module = module;
    this.updateMessageStatusUseCaseProvider = updateMessageStatusUseCaseProvider;
    this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MessageStatusUpdateHandler get() {
    return provideInstance(module, updateMessageStatusUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory create(
      MessagingServiceModule module,
      a<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider,
      a<e0> nonCancellableCoroutineScopeProvider, a<a0> ioDispatcherProvider) {
    return new MessagingServiceModule_ProvidesMessageStatusUpdateHandlerFactory(module, updateMessageStatusUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider);
  }

  public static MessageStatusUpdateHandler provideInstance(MessagingServiceModule module,
      a<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider,
      a<e0> nonCancellableCoroutineScopeProvider, a<a0> ioDispatcherProvider) {
    // Each source is read once per call, in the order the module method expects.
    return proxyProvidesMessageStatusUpdateHandler(module, updateMessageStatusUseCaseProvider.get(), nonCancellableCoroutineScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static MessageStatusUpdateHandler proxyProvidesMessageStatusUpdateHandler(
      MessagingServiceModule instance, UpdateMessageStatusUseCase updateMessageStatusUseCase,
      e0 nonCancellableCoroutineScope, a0 ioDispatcher) {
    // A null result from the module becomes a NullPointerException with this message, so callers
    // never receive null.
    return Objects.requireNonNull(instance.providesMessageStatusUpdateHandler(updateMessageStatusUseCase, nonCancellableCoroutineScope, ioDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
