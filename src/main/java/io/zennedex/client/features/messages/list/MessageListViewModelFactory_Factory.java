/*
 * Supplies MessageListViewModelFactory instances to the dependency graph by holding one provider
 * per constructor argument and resolving all five each time get is called. get delegates to
 * provideInstance, which builds a new factory; create wraps providers into this class, and
 * newMessageListViewModelFactory builds from values already resolved. No instance is cached here,
 * so any reuse depends on how the providers are scoped.
 */
package io.zennedex.client.features.messages.list;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.messages.DeleteConversationsUseCase;
import io.zennedex.client.domain.usecase.messages.GetAllConversationsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageListViewModelFactory_Factory implements Factory<MessageListViewModelFactory> {
  /**
   * Each provider is asked for its value only when get runs, not when this class is constructed.
   */
  private final Provider<GetAllConversationsUseCase> getAllConversationsUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<DeleteConversationsUseCase> deleteConversationsUseCaseProvider;

  private final Provider<MessageListNavigator> navigatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MessageListViewModelFactory_Factory(
      Provider<GetAllConversationsUseCase> getAllConversationsUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<DeleteConversationsUseCase> deleteConversationsUseCaseProvider,
      Provider<MessageListNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getAllConversationsUseCaseProvider = getAllConversationsUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.deleteConversationsUseCaseProvider = deleteConversationsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call produces a new MessageListViewModelFactory.
   */
  @Override
  public MessageListViewModelFactory get() {
    return provideInstance(getAllConversationsUseCaseProvider, getContactUseCaseProvider, deleteConversationsUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point equivalent to the constructor, wiring this class from providers.
   */
  public static MessageListViewModelFactory_Factory create(
      Provider<GetAllConversationsUseCase> getAllConversationsUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<DeleteConversationsUseCase> deleteConversationsUseCaseProvider,
      Provider<MessageListNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MessageListViewModelFactory_Factory(getAllConversationsUseCaseProvider, getContactUseCaseProvider, deleteConversationsUseCaseProvider, navigatorProvider, ioDispatcherProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the five dependencies.
   */
  public static MessageListViewModelFactory newMessageListViewModelFactory(
      GetAllConversationsUseCase getAllConversationsUseCase, GetContactUseCase getContactUseCase,
      DeleteConversationsUseCase deleteConversationsUseCase, MessageListNavigator navigator,
      CoroutineDispatcher ioDispatcher) {
    return new MessageListViewModelFactory(getAllConversationsUseCase, getContactUseCase, deleteConversationsUseCase, navigator, ioDispatcher);
  }

  public static MessageListViewModelFactory provideInstance(
      Provider<GetAllConversationsUseCase> getAllConversationsUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<DeleteConversationsUseCase> deleteConversationsUseCaseProvider,
      Provider<MessageListNavigator> navigatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Calls get on each provider once, in argument order; if a provider returns a new object per
    // call, two calls here give factories with distinct dependencies.
    return new MessageListViewModelFactory(getAllConversationsUseCaseProvider.get(), getContactUseCaseProvider.get(), deleteConversationsUseCaseProvider.get(), navigatorProvider.get(), ioDispatcherProvider.get());
  }
}
