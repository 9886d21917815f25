/*
 * Holds the dependencies a conversation screen's view model needs and builds that view model on
 * demand from a SavedStateHandle. The constructor rejects null for every dependency, so any
 * missing binding fails at construction rather than when the screen opens. Each create call builds
 * a fresh ConversationTimeFormatter from the stored context and passes it along with the shared
 * dependencies and the given handle. The same factory instance can therefore serve repeated create
 * calls, one per view model.
 */
package io.zennedex.client.features.messages.conversation;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase;
import io.zennedex.client.domain.usecase.GetConversationUseCase;
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase;
import io.zennedex.client.domain.usecase.SendMessageUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewModelFactory implements ViewModelAssistedFactory<ConversationViewModel> {
    private final GetConversationUseCase getConversationUseCase;
    private final MarkConversationAsReadUseCase markConversationAsReadUseCase;
    private final DeleteMessagesUseCase deleteMessagesUseCase;
    private final SendMessageUseCase sendMessageUseCase;
    private final ZennedexClipboardManager clipboardManager;
    private final ConversationNavigator navigator;
    private final CoroutineDispatcher ioDispatcher;
    /**
     * Stored only to build a ConversationTimeFormatter on each create call.
     */
    private final Context context;

    public ConversationViewModelFactory(GetConversationUseCase getConversationUseCase,
                                        MarkConversationAsReadUseCase markConversationAsReadUseCase,
                                        DeleteMessagesUseCase deleteMessagesUseCase,
                                        SendMessageUseCase sendMessageUseCase,
                                        ZennedexClipboardManager clipboardManager,
                                        ConversationNavigator navigator,
                                        CoroutineDispatcher ioDispatcher,
                                        Context context) {
        Intrinsics.checkParameterIsNotNull(getConversationUseCase, "getConversationUseCase");
        Intrinsics.checkParameterIsNotNull(markConversationAsReadUseCase, "markConversationAsReadUseCase");
        Intrinsics.checkParameterIsNotNull(deleteMessagesUseCase, "deleteMessagesUseCase");
        Intrinsics.checkParameterIsNotNull(sendMessageUseCase, "sendMessageUseCase");
        Intrinsics.checkParameterIsNotNull(clipboardManager, "clipboardManager");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.getConversationUseCase = getConversationUseCase;
        this.markConversationAsReadUseCase = markConversationAsReadUseCase;
        this.deleteMessagesUseCase = deleteMessagesUseCase;
        this.sendMessageUseCase = sendMessageUseCase;
        this.clipboardManager = clipboardManager;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
        this.context = context;
    }

    /**
     * Fails fast on a null handle; the handle goes to the view model last, after all shared
     * dependencies.
     */
    public ConversationViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // The view model takes the send use case before the delete use case, the reverse of this
        // constructor's order, so reordering these arguments by analogy would swap them.
        return new ConversationViewModel(
                getConversationUseCase,
                markConversationAsReadUseCase,
                sendMessageUseCase,
                deleteMessagesUseCase,
                new ConversationTimeFormatter(context),
                clipboardManager,
                navigator,
                ioDispatcher,
                handle
        );
    }
}
