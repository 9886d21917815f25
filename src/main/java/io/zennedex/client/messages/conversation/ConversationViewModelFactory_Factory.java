/*
 * Builds ConversationViewModelFactory objects from nine suppliers, one for each of its constructor
 * arguments. create stores the suppliers in a new instance. get passes them to provideInstance,
 * which calls get() on each one and hands the results to the ConversationViewModelFactory
 * constructor in the same order. newConversationViewModelFactory skips the suppliers and takes
 * values that are already resolved. Nothing here caches a result, so each call to get builds a
 * fresh ConversationViewModelFactory.
 */
package io.zennedex.client.messages.conversation;

import android.content.Context;

import d.a.x;

import io.zennedex.client.domain.usecase.DeleteMessagesUseCase;
import io.zennedex.client.domain.usecase.GetContactUseCase;
import io.zennedex.client.domain.usecase.GetConversationUseCase;
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase;
import io.zennedex.client.domain.usecase.SendMessageUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import k.a.a;

public final class ConversationViewModelFactory_Factory implements a {
  /**
   * Each supplier is kept unresolved and queried again on every get, so a later get can see
   * different supplied values.
   */
  private final a<GetConversationUseCase> getConversationUseCaseProvider;

  private final a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider;

  private final a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider;

  private final a<SendMessageUseCase> sendMessageUseCaseProvider;

  private final a<GetContactUseCase> getContactUseCaseProvider;

  private final a<IdentifierGenerator> idGeneratorProvider;

  private final a<ConversationNavigator> navigatorProvider;

  private final a<x> ioDispatcherProvider;

  private final a<Context> contextProvider;

  /**
   * The suppliers are stored without checks. A null one only fails later, with a
   * NullPointerException when provideInstance calls get() on it.
   */
  public ConversationViewModelFactory_Factory(
      a<GetConversationUseCase> getConversationUseCaseProvider,
      a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      a<SendMessageUseCase> sendMessageUseCaseProvider,
      a<GetContactUseCase> getContactUseCaseProvider, a<IdentifierGenerator> idGeneratorProvider,
      a<ConversationNavigator> navigatorProvider, a<x> ioDispatcherProvider,
      a<Context> contextProvider) {
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.markConversationAsReadUseCaseProvider = markConversationAsReadUseCaseProvider;
    this.deleteMessagesUseCaseProvider = deleteMessagesUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationViewModelFactory get() {
    return provideInstance(getConversationUseCaseProvider, markConversationAsReadUseCaseProvider,
        deleteMessagesUseCaseProvider, sendMessageUseCaseProvider, getContactUseCaseProvider,
        idGeneratorProvider, navigatorProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Static entry point that only wraps the constructor and does not resolve any supplier.
   */
  public static ConversationViewModelFactory_Factory create(
      a<GetConversationUseCase> getConversationUseCaseProvider,
      a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      a<SendMessageUseCase> sendMessageUseCaseProvider,
      a<GetContactUseCase> getContactUseCaseProvider, a<IdentifierGenerator> idGeneratorProvider,
      a<ConversationNavigator> navigatorProvider, a<x> ioDispatcherProvider,
      a<Context> contextProvider) {
    return new ConversationViewModelFactory_Factory(getConversationUseCaseProvider,
        markConversationAsReadUseCaseProvider, deleteMessagesUseCaseProvider,
        sendMessageUseCaseProvider, getContactUseCaseProvider, idGeneratorProvider,
        navigatorProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Use this when the dependencies are already at hand. It is the direct-constructor counterpart
   * of provideInstance.
   */
  public static ConversationViewModelFactory newConversationViewModelFactory(
      GetConversationUseCase getConversationUseCase,
      MarkConversationAsReadUseCase markConversationAsReadUseCase,
      DeleteMessagesUseCase deleteMessagesUseCase, SendMessageUseCase sendMessageUseCase,
      GetContactUseCase getContactUseCase, IdentifierGenerator idGenerator,
      ConversationNavigator navigator, x ioDispatcher, Context context) {
    return new ConversationViewModelFactory(getConversationUseCase,
        markConversationAsReadUseCase, deleteMessagesUseCase, sendMessageUseCase, getContactUseCase,
        idGenerator, navigator, ioDispatcher, context);
  }

  /**
   * Java evaluates arguments left to right, so the suppliers are queried in declaration order:
   * conversation, mark-read, delete, send, contact, identifier, navigator, dispatcher, context.
   */
  public static ConversationViewModelFactory provideInstance(
      a<GetConversationUseCase> getConversationUseCaseProvider,
      a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      a<SendMessageUseCase> sendMessageUseCaseProvider,
      a<GetContactUseCase> getContactUseCaseProvider, a<IdentifierGenerator> idGeneratorProvider,
      a<ConversationNavigator> navigatorProvider, a<x> ioDispatcherProvider,
      a<Context> contextProvider) {
    return new ConversationViewModelFactory(getConversationUseCaseProvider.get(),
        markConversationAsReadUseCaseProvider.get(), deleteMessagesUseCaseProvider.get(),
        sendMessageUseCaseProvider.get(), getContactUseCaseProvider.get(), idGeneratorProvider.get(),
        navigatorProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }
}
