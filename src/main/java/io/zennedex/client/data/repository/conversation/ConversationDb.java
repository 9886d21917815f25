package io.zennedex.client.data.repository.conversation;

import io.zennedex.client.Message;
import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.database.MessageDao;
import io.zennedex.client.domain.DomainConversation;
import io.zennedex.client.domain.DomainMessage;
import io.zennedex.client.domain.DomainMessageStatus;
import io.zennedex.client.domain.DomainMessageType;
import io.zennedex.client.domain.DomainPhoneNumber;

import j.a.a0.h.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l.l.h_2;
import l.n.d_2;
import l.p.c.i_2;

/**
 * Maps between stored Message rows and the domain conversation for one phone number.
 */
public final class ConversationDb {
    private final AppDatabase appDatabase;
    private final PhoneNumberCurator phoneNumberCurator;

    /**
     * Loads every stored message and keeps those the curator's compare accepts for the requested
     * number. The match is decided in code rather than by a query filter.
     */
    public final Object getConversationFrom(DomainPhoneNumber number, d_2<? super DomainConversation> continuation) {

        final MessageDao dao = appDatabase.messages();
        final Iterable iterable = dao.get();
        final Collection destination = new ArrayList();

        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();

            final Boolean contains = phoneNumberCurator.compare(number.getNumber(), ((Message) element).getNumber());

            if (contains) {
                destination.add(element);
            }
        }

        final List messages = (List) destination;

        // When no message matches, a conversation for the number is still returned, never null.
        if (messages.isEmpty()) {
            return new DomainConversation(number, h_2.e);
        }

        // The converted list keeps the order in which the DAO returned the matching rows.
        final Iterable matchingMessages = messages;
        final Collection domainMessageList = new ArrayList(a.l(matchingMessages, 10));

        final Iterator nestedIterator = matchingMessages.iterator();
        while (nestedIterator.hasNext()) {
            domainMessageList.add(toDomainMessage((Message) nestedIterator.next()));
        }

        return new DomainConversation(number, (List) domainMessageList);
    }

    /**
     * First writes every message back, including those marked DELETED, then deletes the DELETED
     * ones. Returns TRUE whenever no exception is thrown.
     */
    public final Object updateConversation(DomainConversation conversation, d_2<? super Boolean> continuation) {

        final MessageDao msgDao = appDatabase.messages();
        final Iterable transactionList = conversation.getMessages();
        final Iterable messageList = transactionList;
        final Collection destination = new ArrayList(a.l(messageList, 10));

        final Iterator iterator = messageList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();

            final Collection mapDestination = (List) destination;
            // Each row is stored under the conversation's phone number, not under a number carried
            // by the message itself.
            final Message dataMessage = toDataMessage((DomainMessage) item, conversation.getPhoneNumber().getNumber());

            mapDestination.add(dataMessage);
        }

        // This runs before the deletion pass, so DELETED messages are updated first and then
        // removed.
        msgDao.updateNoStream((List) destination);

        final Iterable domainMessageList = conversation.getMessages();
        final Collection domainDestination = new ArrayList();

        Object element;
        final Iterator domainIterator = domainMessageList.iterator();

        // Collect the messages marked as deleted and remove them from the database
        while (true) {
            do {
                boolean hasNext = domainIterator.hasNext();

                if (!hasNext) {
                    final List deleteTransactions = (List) domainDestination;

                    // No delete call is made when nothing is marked DELETED.
                    if (!deleteTransactions.isEmpty()) {
                        final MessageDao deleteDao = appDatabase.messages();

                        final Iterable deleteIterableList = deleteTransactions;
                        final Collection deleteList = new ArrayList(a.l(deleteIterableList, 10));
                        final Iterator deleteIterator = deleteIterableList.iterator();

                        while (deleteIterator.hasNext()) {
                            deleteList.add(toDataMessage((DomainMessage) deleteIterator.next(), conversation.getPhoneNumber().getNumber()));
                        }

                        deleteDao.deleteNoStream((List) deleteList);
                    }

                    return Boolean.TRUE;
                }

                element = domainIterator.next();
            } while (((DomainMessage) element).getStatus() != DomainMessageStatus.DELETED);

            domainDestination.add(element);
        }
    }

    public ConversationDb(
            AppDatabase appDatabase, PhoneNumberCurator phoneNumberCurator) {
        super();

        i_2.f(appDatabase, "appDatabase");
        i_2.f(phoneNumberCurator, "phoneNumberCurator");

        this.appDatabase = appDatabase;
        this.phoneNumberCurator = phoneNumberCurator;
    }

    private final Message toDataMessage(DomainMessage message, String number) {
        final String status;
        switch (message.getStatus()) {
            case NONE:
            // DELETED is stored as a null status, so reading the row back yields NONE rather than
            // DELETED.
            case DELETED:
                status = null;
                break;
            case READY:
                status = "Ready";
                break;
            case SENT:
                status = "Sent";
                break;
            case FAILED:
                status = "Failed";
                break;
            case UNREAD:
                status = "Unread";
                break;
            case READ:
                status = "Read";
                break;
            default:
                throw new l.d_2();
        }
        // Only OUTBOUND sets the outbound flag. INBOUND is stored as false and read back as
        // INBOUND.
        return new Message(message.getId(), number, message.getText(), message.getTimeStamp(), message.getType() == DomainMessageType.OUTBOUND,
                        status
        );
    }

    private final DomainMessage toDomainMessage(Message message) {
        // A null status or any unrecognised string becomes NONE.
        return new DomainMessage(message.getId(), message.getText(), message.getStatus() != null ?
                        (message.getStatus().equals("Ready") ?
                                DomainMessageStatus.READY : (message.getStatus().equals("Sent") ? DomainMessageStatus.SENT
                                : (message.getStatus().equals("Failed") ?
                                        DomainMessageStatus.FAILED : (message.getStatus().equals("Unread") ?
                                                DomainMessageStatus.UNREAD : (message.getStatus().equals("Read") ?
                                                        DomainMessageStatus.READ : DomainMessageStatus.NONE))))) :
                DomainMessageStatus.NONE, message.getTime(), message.getOutbound() ? DomainMessageType.OUTBOUND :
                DomainMessageType.INBOUND
        );
    }
}
