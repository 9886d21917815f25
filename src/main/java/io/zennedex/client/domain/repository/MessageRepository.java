package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.DomainMessage;
import io.zennedex.client.domain.DomainMessageStatus;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.List;

import k.e_2;
import k.k_2;
import k.o.d_2;

public interface MessageRepository {
    Object clearAllData(d_2<? super k_2> continuation);

    Object deleteMessages(List<DomainMessage> messages, DomainPhoneNumber domainPhoneNumber, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    Object getAllMessagesWithPhoneNumbers(DeviceIdentity deviceIdentity, d_2<? super List<e_2<DomainPhoneNumber, DomainMessage>>> continuation);

    Object getMessageById(String messageId, d_2<? super DomainMessage> continuation);

    Object getMessagesByPhoneNumber(DomainPhoneNumber domainPhoneNumber, d_2<? super List<DomainMessage>> continuation);

    Object markMessagesAsRead(List<DomainMessage> messages, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    /**
     * Stores the message without a DeviceIdentity and reports no success value, unlike
     * sendMessage.
     */
    Object saveMessage(DomainMessage domainMessage, DomainPhoneNumber domainPhoneNumber, d_2<? super k_2> continuation);

    /**
     * Needs the DeviceIdentity and reports success as a Boolean.
     */
    Object sendMessage(DomainMessage domainMessage, DomainPhoneNumber domainPhoneNumber, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    /**
     * Changes only the status of one message; updateMessages instead applies to a list under one
     * phone number.
     */
    Object updateMessageStatus(DomainMessage domainMessage, DomainMessageStatus domainMessageStatus, d_2<? super k_2> continuation);

    Object updateMessages(List<DomainMessage> messages, DomainPhoneNumber domainPhoneNumber, d_2<? super Boolean> continuation);
}
