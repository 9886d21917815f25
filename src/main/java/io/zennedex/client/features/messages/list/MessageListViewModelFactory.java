/*
 * Holds the dependencies a message list view model needs and builds one view model per
 * SavedStateHandle, so the caller supplies only the saved state while everything else comes from
 * injection. The use cases, navigator and IO dispatcher are shared by every view model this
 * factory creates.
 */
package io.zennedex.client.features.messages.list;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.messages.DeleteConversationsUseCase;
import io.zennedex.client.domain.usecase.messages.GetAllConversationsUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

public final class MessageListViewModelFactory implements ViewModelAssistedFactory<MessageListViewModel> {
    private final GetAllConversationsUseCase getAllConversationsUseCase;
    private final GetContactUseCase getContactUseCase;
    private final DeleteConversationsUseCase deleteConversationsUseCase;
    private final MessageListNavigator navigator;
    private final CoroutineDispatcher ioDispatcher;

    public MessageListViewModelFactory(
            GetAllConversationsUseCase getAllConversationsUseCase,
            GetContactUseCase getContactUseCase,
            DeleteConversationsUseCase deleteConversationsUseCase,
            MessageListNavigator navigator,
            CoroutineDispatcher ioDispatcher) {
        this.getAllConversationsUseCase = getAllConversationsUseCase;
        this.getContactUseCase = getContactUseCase;
        this.deleteConversationsUseCase = deleteConversationsUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * The handle is handed straight to the view model; nothing in this factory reads it.
     */
    @Override
    public MessageListViewModel create(SavedStateHandle handle) {
        // Each view model gets its own new time formatter, since no formatter is injected.
        return new MessageListViewModel(getAllConversationsUseCase,
                getContactUseCase,
                deleteConversationsUseCase,
                navigator,
                new MessageListTimeFormatter(),
                ioDispatcher,
                handle);
    }
}
