package io.zennedex.client.features.messages.conversation;

import android.content.Context;

import d.a.a0;

import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase;
import io.zennedex.client.domain.usecase.GetConversationUseCase;
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase;
import io.zennedex.client.domain.usecase.SendMessageUseCase;

import j.a.a;

/**
 * Builds ConversationViewModelFactory from eight providers. It keeps no instance, so every get()
 * returns a new factory.
 */
public final class ConversationViewModelFactory_Factory implements a {
  private final a<GetConversationUseCase> getConversationUseCaseProvider;

  private final a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider;

  private final a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider;

  private final a<SendMessageUseCase> sendMessageUseCaseProvider;

  private final a<ZennedexClipboardManager> clipboardManagerProvider;

  private final a<ConversationNavigator> navigatorProvider;

  private final a<a0> ioDispatcherProvider;

  private final a<Context> contextProvider;

  public ConversationViewModelFactory_Factory(
      a<GetConversationUseCase> getConversationUseCaseProvider,
      a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      a<SendMessageUseCase> sendMessageUseCaseProvider,
      a<ZennedexClipboardManager> clipboardManagerProvider,
      a<ConversationNavigator> navigatorProvider, a<a0> ioDispatcherProvider,
      a<Context> contextProvider) {
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.markConversationAsReadUseCaseProvider = markConversationAsReadUseCaseProvider;
    this.deleteMessagesUseCaseProvider = deleteMessagesUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes the same providers as the constructor; their order must match the fields assigned there.
   */
  public static ConversationViewModelFactory_Factory create(
      a<GetConversationUseCase> getConversationUseCaseProvider,
      a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      a<SendMessageUseCase> sendMessageUseCaseProvider,
      a<ZennedexClipboardManager> clipboardManagerProvider,
      a<ConversationNavigator> navigatorProvider, a<a0> ioDispatcherProvider,
      a<Context> contextProvider) {
    return new ConversationViewModelFactory_Factory(getConversationUseCaseProvider, markConversationAsReadUseCaseProvider, deleteMessagesUseCaseProvider, sendMessageUseCaseProvider, clipboardManagerProvider, navigatorProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Builds directly from already resolved values, without going through any provider.
   */
  public static ConversationViewModelFactory newConversationViewModelFactory(
      GetConversationUseCase getConversationUseCase,
      MarkConversationAsReadUseCase markConversationAsReadUseCase,
      DeleteMessagesUseCase deleteMessagesUseCase, SendMessageUseCase sendMessageUseCase,
      ZennedexClipboardManager clipboardManager, ConversationNavigator navigator,
      a0 ioDispatcher, Context context) {
    // Argument order follows the ConversationViewModelFactory constructor, with delete before
    // send.
    return new ConversationViewModelFactory(getConversationUseCase, markConversationAsReadUseCase, deleteMessagesUseCase, sendMessageUseCase, clipboardManager, navigator, ioDispatcher, context);
  }

  public static ConversationViewModelFactory provideInstance(
      a<GetConversationUseCase> getConversationUseCaseProvider,
      a<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      a<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      a<SendMessageUseCase> sendMessageUseCaseProvider,
      a<ZennedexClipboardManager> clipboardManagerProvider,
      a<ConversationNavigator> navigatorProvider, a<a0> ioDispatcherProvider,
      a<Context> contextProvider) {
    // Calls get() on every provider at each call, so each new factory receives whatever instances
    // those providers hand out at that moment.
    return new ConversationViewModelFactory(getConversationUseCaseProvider.get(), markConversationAsReadUseCaseProvider.get(), deleteMessagesUseCaseProvider.get(), sendMessageUseCaseProvider.get(), clipboardManagerProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  @Override
  public ConversationViewModelFactory get() {
    // Nothing is cached here; each call resolves all eight providers again.
    return provideInstance(getConversationUseCaseProvider, markConversationAsReadUseCaseProvider, deleteMessagesUseCaseProvider, sendMessageUseCaseProvider, clipboardManagerProvider, navigatorProvider, ioDispatcherProvider, contextProvider);
  }
}
