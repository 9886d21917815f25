/*
 * Wires the messaging handlers for dependency injection: each of the four provider methods checks
 * its arguments for null, then builds one concrete handler implementation from the use cases, a
 * coroutine scope and a dispatcher it is given. The incoming-message and missed-call handlers also
 * get a MessagingNotificator built from the supplied Context. The generated factory classes beside
 * this module call these methods, so parameter order and non-null results here must match what
 * those factories pass and expect.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.data.services.messaging.IncomingCallHandler;
import io.zennedex.client.data.services.messaging.IncomingCallHandlerImpl;
import io.zennedex.client.data.services.messaging.IncomingMessageHandler;
import io.zennedex.client.data.services.messaging.IncomingMessageHandlerImpl;
import io.zennedex.client.data.services.messaging.MessageStatusUpdateHandler;
import io.zennedex.client.data.services.messaging.MessageStatusUpdateHandlerImpl;
import io.zennedex.client.data.services.messaging.MessagingNotificator;
import io.zennedex.client.data.services.messaging.MissedCallHandler;
import io.zennedex.client.data.services.messaging.MissedCallHandlerImpl;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.messages.ReceiveMessageUseCase;
import io.zennedex.client.domain.usecase.messages.UpdateMessageStatusUseCase;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.util.IdentifierGenerator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one instance can serve every call, and each call returns a freshly
 * constructed handler.
 */
public final class MessagingServiceModule {

    /**
     * Builds the handler for incoming calls from contact lookup, system permission state and the
     * phone call manager, to be run in the given scope on the given dispatcher.
     */
    public final IncomingCallHandler providesIncomingCallListener(GetContactUseCase getContactUseCase, ZennedexPhoneCallManager zennedexPhoneCallManager, GetSystemPermissionStateUseCase getSystemPermissionStateUseCase, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        Intrinsics.checkParameterIsNotNull(getContactUseCase, "getContactUseCase");
        Intrinsics.checkParameterIsNotNull(zennedexPhoneCallManager, "zennedexPhoneCallManager");
        Intrinsics.checkParameterIsNotNull(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        // The label passed for a null check is the one reported on failure, so a null scope is
        // reported as nonCancellableCoroutineScope, not as scope.
        Intrinsics.checkParameterIsNotNull(scope, "nonCancellableCoroutineScope");
        Intrinsics.checkParameterIsNotNull(dispatcher, "ioDispatcher");
        // The constructor takes the permission use case before the phone call manager, which is
        // the reverse of this method's parameter order; swapping them here would not compile,
        // since the types differ.
        return new IncomingCallHandlerImpl(getContactUseCase, getSystemPermissionStateUseCase,
                zennedexPhoneCallManager, scope, dispatcher);
    }

    public final IncomingMessageHandler providesIncomingMessageHandler(
            GetContactUseCase getContactUseCase, IdentifierGenerator identifierGenerator, ReceiveMessageUseCase receiveMessageUseCase,
            CoroutineScope scope, CoroutineDispatcher dispatcher, Context context
    ) {
        Intrinsics.checkParameterIsNotNull(getContactUseCase, "getContactUseCase");
        Intrinsics.checkParameterIsNotNull(identifierGenerator, "identifierGenerator");
        Intrinsics.checkParameterIsNotNull(receiveMessageUseCase, "receiveMessageUseCase");
        Intrinsics.checkParameterIsNotNull(scope, "nonCancellableCoroutineScope");
        Intrinsics.checkParameterIsNotNull(dispatcher, "ioDispatcher");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A new MessagingNotificator is made on every call and is not shared with the missed-call
        // handler built below.
        return new IncomingMessageHandlerImpl(getContactUseCase, identifierGenerator, receiveMessageUseCase, new MessagingNotificator(context), scope, dispatcher);
    }

    /**
     * Needs no Context, because no notifier is built for status updates; it only hands over the
     * status use case, scope and dispatcher.
     */
    public final MessageStatusUpdateHandler providesMessageStatusUpdateHandler(
            UpdateMessageStatusUseCase updateMessageStatusUseCase, CoroutineScope scope,
            CoroutineDispatcher dispatcher) {
        Intrinsics.checkParameterIsNotNull(updateMessageStatusUseCase, "updateMessageStatusUseCase");
        Intrinsics.checkParameterIsNotNull(scope, "nonCancellableCoroutineScope");
        Intrinsics.checkParameterIsNotNull(dispatcher, "ioDispatcher");
        return new MessageStatusUpdateHandlerImpl(updateMessageStatusUseCase, scope, dispatcher);
    }

    /**
     * Uses the same scope and dispatcher labels as the other providers, so null failures read
     * alike across all four methods.
     */
    public final MissedCallHandler providesMissedCallHandler(GetContactUseCase getContactUseCase, SavePhoneCallUseCase savePhoneCallUseCase,
                                                       CoroutineScope scope, CoroutineDispatcher dispatcher, Context context) {
        Intrinsics.checkParameterIsNotNull(getContactUseCase, "getContactUseCase");
        Intrinsics.checkParameterIsNotNull(savePhoneCallUseCase, "savePhoneCallUseCase");
        Intrinsics.checkParameterIsNotNull(scope, "nonCancellableCoroutineScope");
        Intrinsics.checkParameterIsNotNull(dispatcher, "ioDispatcher");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Creates its own MessagingNotificator from the Context, separate from the
        // incoming-message handler's.
        return new MissedCallHandlerImpl(getContactUseCase, savePhoneCallUseCase, new MessagingNotificator(context), scope, dispatcher);
    }
}
