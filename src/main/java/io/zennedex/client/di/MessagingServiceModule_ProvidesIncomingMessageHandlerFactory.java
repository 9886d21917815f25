/*
 * Builds IncomingMessageHandler instances by resolving six providers, including one for the
 * Android Context, and passing them to MessagingServiceModule.providesIncomingMessageHandler.
 * get() runs through provideInstance, which pulls each value, and then through the proxy, which
 * calls the module and rejects a null result. Because the module makes a new MessagingNotificator
 * from the Context each time, every get() call also gives a new notifier along with a new handler.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.data.services.messaging.IncomingMessageHandler;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.messages.ReceiveMessageUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Stores providers rather than values, so dependencies are looked up only when get() is called,
 * not when the factory is created.
 */
public final class MessagingServiceModule_ProvidesIncomingMessageHandlerFactory implements Factory<IncomingMessageHandler> {
  private final MessagingServiceModule module;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<IdentifierGenerator> identifierGeneratorProvider;

  private final Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider;

  private final Provider<CoroutineScope> nonCancellableCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the Context that the module turns into a MessagingNotificator; it is the only
   * provider here that the module does not pass straight to the handler.
   */
  private final Provider<Context> contextProvider;

  public MessagingServiceModule_ProvidesIncomingMessageHandlerFactory(
      MessagingServiceModule module, Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<IdentifierGenerator> identifierGeneratorProvider,
      Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.identifierGeneratorProvider = identifierGeneratorProvider;
    this.receiveMessageUseCaseProvider = receiveMessageUseCaseProvider;
    this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves all six providers anew and returns a handler built from those values.
   */
  @Override
  public IncomingMessageHandler get() {
    return provideInstance(module, getContactUseCaseProvider, identifierGeneratorProvider, receiveMessageUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Static factory method that mirrors the constructor argument for argument, so the order must
   * stay in step with it.
   */
  public static MessagingServiceModule_ProvidesIncomingMessageHandlerFactory create(
      MessagingServiceModule module, Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<IdentifierGenerator> identifierGeneratorProvider,
      Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    return new MessagingServiceModule_ProvidesIncomingMessageHandlerFactory(module, getContactUseCaseProvider, identifierGeneratorProvider, receiveMessageUseCaseProvider, nonCancellableCoroutineScopeProvider, ioDispatcherProvider, contextProvider);
  }

  public static IncomingMessageHandler provideInstance(MessagingServiceModule module,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<IdentifierGenerator> identifierGeneratorProvider,
      Provider<ReceiveMessageUseCase> receiveMessageUseCaseProvider,
      Provider<CoroutineScope> nonCancellableCoroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    // The Context is fetched last, after the scope and dispatcher, matching the last parameter of
    // the module method.
    return proxyProvidesIncomingMessageHandler(module, getContactUseCaseProvider.get(), identifierGeneratorProvider.get(), receiveMessageUseCaseProvider.get(), nonCancellableCoroutineScopeProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  /**
   * Can be called with ready values instead of providers, skipping provider lookup entirely.
   */
  public static IncomingMessageHandler proxyProvidesIncomingMessageHandler(
      MessagingServiceModule instance, GetContactUseCase getContactUseCase,
      IdentifierGenerator identifierGenerator, ReceiveMessageUseCase receiveMessageUseCase,
      CoroutineScope nonCancellableCoroutineScope, CoroutineDispatcher ioDispatcher, Context context) {
    // Fails with a NullPointerException carrying this message if the module ever returns null, so
    // get() never returns null.
    return Objects.requireNonNull(instance.providesIncomingMessageHandler(getContactUseCase, identifierGenerator, receiveMessageUseCase, nonCancellableCoroutineScope, ioDispatcher, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
