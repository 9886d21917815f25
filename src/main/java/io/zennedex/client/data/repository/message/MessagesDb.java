package io.zennedex.client.data.repository.message;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.database.Message;
import io.zennedex.client.database.MessageDao;
import io.zennedex.client.domain.DomainMessage;
import io.zennedex.client.domain.DomainMessageStatus;
import io.zennedex.client.domain.DomainMessageType;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps between stored Message rows and the domain messages, each row stored under its phone number.
 */
public final class MessagesDb {
    private final AppDatabase appDatabase;
    private final PhoneNumberCurator phoneNumberCurator;

    /**
     * Fetches every row through dao.get() and keeps the rows whose stored number the curator
     * reports as matching. It then maps the survivors to DomainMessage in the order dao.get()
     * produced them and returns that list directly.
     */
    public final Object getConversationFrom(DomainPhoneNumber number, Continuation<? super List<DomainMessage>> continuation) {

        final MessageDao dao = appDatabase.messages();
        final Iterable iterable = dao.get();
        final Collection destination = new ArrayList();

        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();

            // The requested number is passed first and the row's number second; a row is kept only
            // when compare yields true.
            final Boolean contains = phoneNumberCurator.compare(number.getNumber(), ((Message) element).getNumber());

            if (contains) {
                destination.add(element);
            }
        }

        final List messages = (List) destination;

        // When no message matches, an empty list is returned, never null.
        if (messages.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        final Iterable matchingMessages = messages;
        final Collection domainMessageList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingMessages, 10));

        final Iterator nestedIterator = matchingMessages.iterator();
        while (nestedIterator.hasNext()) {
            domainMessageList.add(toDomainMessage((Message) nestedIterator.next()));
        }

        return (List) domainMessageList;
    }

    /**
     * Works in two passes. First every given message, DELETED ones included, is converted under
     * phoneNumber and sent to the DAO's updateMessages; then the DELETED ones are collected and
     * sent to deleteMessages. For A (SENT) and B (DELETED), both rows are updated, B with a null
     * status, and then only B's row is deleted. Returns TRUE once both passes finish.
     */
    public final Object updateMessages(List<DomainMessage> updatedMessages, DomainPhoneNumber phoneNumber, Continuation<? super Boolean> continuation) {

        final MessageDao msgDao = appDatabase.messages();
        final Iterable transactionList = updatedMessages;
        final Iterable messageList = transactionList;
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(messageList, 10));

        final Iterator iterator = messageList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();

            final Collection mapDestination = (List) destination;
            // Each row is stored under the given phone number, not under a number carried by the
            // message itself.
            final Message dataMessage = toDataMessage((DomainMessage) item, phoneNumber.getNumber());

            mapDestination.add(dataMessage);
        }

        msgDao.updateMessages((List) destination);

        final Iterable domainMessageList = updatedMessages;
        final Collection domainDestination = new ArrayList();

        Object element;
        final Iterator domainIterator = domainMessageList.iterator();

        // Collect the messages marked as deleted and remove them from the database
        while (true) {
            // The inner do-while skips messages that are not DELETED, and the outer loop appends
            // each DELETED one. When the iterator is exhausted the delete batch runs, skipped if
            // empty, and the method returns; this is the only exit from while (true).
            do {
                boolean hasNext = domainIterator.hasNext();

                if (!hasNext) {
                    final List deleteTransactions = (List) domainDestination;

                    if (!deleteTransactions.isEmpty()) {
                        final MessageDao deleteDao = appDatabase.messages();

                        final Iterable deleteIterableList = deleteTransactions;
                        final Collection deleteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deleteIterableList, 10));
                        final Iterator deleteIterator = deleteIterableList.iterator();

                        while (deleteIterator.hasNext()) {
                            // Delete rows are built exactly as in the first pass, with the same id
                            // and phoneNumber.
                            deleteList.add(toDataMessage((DomainMessage) deleteIterator.next(), phoneNumber.getNumber()));
                        }

                        deleteDao.deleteMessages((List) deleteList);
                    }

                    return Boolean.TRUE;
                }

                element = domainIterator.next();
            } while (((DomainMessage) element).getStatus() != DomainMessageStatus.DELETED);

            domainDestination.add(element);
        }
    }

    /**
     * The copy changes only the status, so that toDataMessage can supply the stored status string;
     * the number argument does not matter because only getStatus() of the built row is read.
     * Setting NONE or DELETED therefore stores null for that id.
     */
    public final void updateMessageStatus(DomainMessage message, DomainMessageStatus status) {
        final DomainMessage updated = message.copy(message.getId(), message.getText(), status, message.getTimeStamp(), message.getType());
        appDatabase.messages().updateStatus(updated.getId(), toDataMessage(updated, "").getStatus());
    }

    public final void saveMessage(DomainMessage message, DomainPhoneNumber phoneNumber) {
        appDatabase.messages().add(toDataMessage(message, phoneNumber.getNumber()));
    }

    /**
     * Returns null when the DAO finds no row for the id.
     */
    public final DomainMessage getMessageById(String id) {
        final Message message = appDatabase.messages().getMessageById(id);
        return message != null ? toDomainMessage(message) : null;
    }

    /**
     * Unlike getConversationFrom, no filter is applied: each stored row is returned, paired with a
     * DomainPhoneNumber built from its stored number.
     */
    public final List<Pair<DomainPhoneNumber, DomainMessage>> getAllMessagesWithPhoneNumbers() {
        final List<Pair<DomainPhoneNumber, DomainMessage>> pairs = new ArrayList<>();
        for (Message message : appDatabase.messages().get()) {
            pairs.add(new Pair<>(new DomainPhoneNumber(message.getNumber(), null), toDomainMessage(message)));
        }
        return pairs;
    }

    /**
     * Replaces every stored message with the given ones.
     */
    public final void refreshMessages(List<Pair<DomainPhoneNumber, DomainMessage>> pairs) {
        // All pairs are converted before clearAllData runs, so a conversion that throws leaves the
        // table untouched; an empty list leaves the table empty.
        final List<Message> messages = new ArrayList<>();
        for (Pair<DomainPhoneNumber, DomainMessage> pair : pairs) {
            messages.add(toDataMessage(pair.getSecond(), pair.getFirst().getNumber()));
        }
        appDatabase.messages().clearAllData();
        appDatabase.messages().insert(messages);
    }

    public final void clearAllMessages() {
        appDatabase.messages().clearAllData();
    }

    /**
     * Deletes every given message regardless of status, whereas updateMessages deletes only the
     * DELETED ones.
     */
    public final void deleteMessages(List<DomainMessage> messages, DomainPhoneNumber phoneNumber) {
        final List<Message> rows = new ArrayList<>();
        for (DomainMessage message : messages) {
            rows.add(toDataMessage(message, phoneNumber.getNumber()));
        }
        appDatabase.messages().deleteMessages(rows);
    }

    public MessagesDb(
            AppDatabase appDatabase, PhoneNumberCurator phoneNumberCurator) {
        super();

        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        Intrinsics.checkParameterIsNotNull(phoneNumberCurator, "phoneNumberCurator");

        this.appDatabase = appDatabase;
        this.phoneNumberCurator = phoneNumberCurator;
    }

    /**
     * The type is stored as a boolean that is true only for OUTBOUND. For example, a SENT OUTBOUND
     * message becomes a row with status "Sent" and outbound true, while a DELETED message gets a
     * null status and reads back as NONE.
     */
    private final Message toDataMessage(DomainMessage message, String number) {
        final String status;
        switch (message.getStatus()) {
            case NONE:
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
            // Any status not listed above throws NoWhenBranchMatchedException instead of being
            // stored.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new Message(message.getId(), number, message.getText(), message.getTimeStamp(), message.getType() == DomainMessageType.OUTBOUND,
                        status
        );
    }

    /**
     * Status strings are matched with case-sensitive equals against the five names that
     * toDataMessage writes, so null or any other string, such as "sent", becomes NONE. A false
     * outbound flag becomes INBOUND, so any non-OUTBOUND type reads back as INBOUND.
     */
    private final DomainMessage toDomainMessage(Message message) {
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
