/*
 * Dagger Factory that builds ConversationViewModelFactory from eight providers, one per
 * constructor argument. The constructor only stores the providers; nothing is resolved until get
 * runs. Each get call goes through provideInstance, which asks every provider for a value and
 * constructs a new ConversationViewModelFactory from the results. Whether those values are shared
 * between calls depends on how each provider is bound, not on this class. The static helpers let
 * callers build either the factory itself or a ConversationViewModelFactory without holding an
 * instance of this class.
 */
package io.zennedex.client.features.messages.conversation;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase;
import io.zennedex.client.domain.usecase.GetConversationUseCase;
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase;
import io.zennedex.client.domain.usecase.SendMessageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationViewModelFactory_Factory implements Factory<ConversationViewModelFactory> {
  /**
   * Providers are kept in the same order as ConversationViewModelFactory's constructor parameters,
   * and every call below passes them in that order.
   */
  private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  private final Provider<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider;

  private final Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<ZennedexClipboardManager> clipboardManagerProvider;

  private final Provider<ConversationNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public ConversationViewModelFactory_Factory(
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ZennedexClipboardManager> clipboardManagerProvider,
      Provider<ConversationNavigator> navigatorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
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
   * Static entry point equivalent to the constructor, returning a factory that still has resolved
   * nothing.
   */
  public static ConversationViewModelFactory_Factory create(
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ZennedexClipboardManager> clipboardManagerProvider,
      Provider<ConversationNavigator> navigatorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    return new ConversationViewModelFactory_Factory(getConversationUseCaseProvider, markConversationAsReadUseCaseProvider, deleteMessagesUseCaseProvider, sendMessageUseCaseProvider, clipboardManagerProvider, navigatorProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Builds directly from ready instances with no providers involved; the null checks in
   * ConversationViewModelFactory's constructor still apply.
   */
  public static ConversationViewModelFactory newConversationViewModelFactory(
      GetConversationUseCase getConversationUseCase,
      MarkConversationAsReadUseCase markConversationAsReadUseCase,
      DeleteMessagesUseCase deleteMessagesUseCase, SendMessageUseCase sendMessageUseCase,
      ZennedexClipboardManager clipboardManager, ConversationNavigator navigator,
      CoroutineDispatcher ioDispatcher, Context context) {
    return new ConversationViewModelFactory(getConversationUseCase, markConversationAsReadUseCase, deleteMessagesUseCase, sendMessageUseCase, clipboardManager, navigator, ioDispatcher, context);
  }

  /**
   * Calls get on all eight providers in parameter order, then constructs, so a provider that
   * throws stops construction before any object is built.
   */
  public static ConversationViewModelFactory provideInstance(
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<MarkConversationAsReadUseCase> markConversationAsReadUseCaseProvider,
      Provider<DeleteMessagesUseCase> deleteMessagesUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ZennedexClipboardManager> clipboardManagerProvider,
      Provider<ConversationNavigator> navigatorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    return new ConversationViewModelFactory(getConversationUseCaseProvider.get(), markConversationAsReadUseCaseProvider.get(), deleteMessagesUseCaseProvider.get(), sendMessageUseCaseProvider.get(), clipboardManagerProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  @Override
  public ConversationViewModelFactory get() {
    return provideInstance(getConversationUseCaseProvider, markConversationAsReadUseCaseProvider, deleteMessagesUseCaseProvider, sendMessageUseCaseProvider, clipboardManagerProvider, navigatorProvider, ioDispatcherProvider, contextProvider);
  }
}
