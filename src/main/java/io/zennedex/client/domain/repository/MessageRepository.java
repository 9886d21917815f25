/*
 * Declares storing, sending, reading and deleting messages in Kotlin's suspending form.
 * saveMessage, sendMessage, updateMessages, deleteMessages and getMessagesByPhoneNumber take a
 * DomainPhoneNumber. Sending, deleting, marking messages read and listing all messages also take a
 * DeviceIdentity.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.DomainMessage;
import io.zennedex.client.domain.DomainMessageStatus;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageRepository {
    Object clearAllData(Continuation<? super Unit> continuation);

    Object deleteMessages(List<DomainMessage> messages, DomainPhoneNumber domainPhoneNumber, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    /**
     * Returns a list of pairs, each joining a message with its phone number, so one number can
     * appear in many pairs.
     */
    Object getAllMessagesWithPhoneNumbers(DeviceIdentity deviceIdentity, Continuation<? super List<Pair<DomainPhoneNumber, DomainMessage>>> continuation);

    Object getMessageById(String messageId, Continuation<? super DomainMessage> continuation);

    Object getMessagesByPhoneNumber(DomainPhoneNumber domainPhoneNumber, Continuation<? super List<DomainMessage>> continuation);

    Object markMessagesAsRead(List<DomainMessage> messages, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    /**
     * Completes with Unit only, while sendMessage reports its outcome as a Boolean.
     */
    Object saveMessage(DomainMessage domainMessage, DomainPhoneNumber domainPhoneNumber, Continuation<? super Unit> continuation);

    Object sendMessage(DomainMessage domainMessage, DomainPhoneNumber domainPhoneNumber, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    /**
     * Changes the status of a single message, identified by the DomainMessage itself and not by a
     * phone number.
     */
    Object updateMessageStatus(DomainMessage domainMessage, DomainMessageStatus domainMessageStatus, Continuation<? super Unit> continuation);

    /**
     * Takes a whole list for one number and reports a Boolean outcome.
     */
    Object updateMessages(List<DomainMessage> messages, DomainPhoneNumber domainPhoneNumber, Continuation<? super Boolean> continuation);
}
