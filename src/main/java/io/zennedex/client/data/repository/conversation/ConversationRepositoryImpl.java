/*
 * Serves conversation lookups and updates by handing each call, continuation included, straight to
 * ConversationDb and returning its result unchanged, so all phone-number matching and storage
 * logic lives in ConversationDb.
 */
package io.zennedex.client.data.repository.conversation;

import io.zennedex.client.domain.DomainConversation;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.repository.ConversationRepository;

import l.n.d_2;
import l.p.c.i_2;

public final class ConversationRepositoryImpl implements ConversationRepository {
    private final ConversationDb conversationDb;

    @Override
    public Object getConversationByPhoneNumber(DomainPhoneNumber phoneNumber,
            d_2<? super DomainConversation> continuation) {
        return conversationDb.getConversationFrom(phoneNumber, continuation);
    }

    @Override
    public Object updateConversation(DomainConversation conversation,
            d_2<? super Boolean> continuation) {
        return conversationDb.updateConversation(conversation, continuation);
    }

    /**
     * The single ConversationDb passed here backs both operations for the life of the repository.
     */
    public ConversationRepositoryImpl(ConversationDb conversationDb) {
        super();

        i_2.f(conversationDb, "conversationDb");

        this.conversationDb = conversationDb;
    }
}
