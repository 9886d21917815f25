/*
 * Looks up a DomainConversation by DomainPhoneNumber and updates one. Each method returns Object
 * and takes a d_2 continuation, which is typed for a Boolean in the update.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DomainConversation;
import io.zennedex.client.domain.DomainPhoneNumber;

import l.n.d_2;

public interface ConversationRepository {
    Object getConversationByPhoneNumber(DomainPhoneNumber phoneNumber, d_2<? super DomainConversation> continuation);

    Object updateConversation(DomainConversation conversation, d_2<? super Boolean> continuation);
}
