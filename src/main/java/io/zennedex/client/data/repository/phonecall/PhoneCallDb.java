/*
 * Converts between domain PhoneCall/VoiceMail objects and the History/Voicemail database rows, and
 * runs history operations through the HistoryDao obtained from AppDatabase. Writes convert each
 * call with toHistory, which keeps only the number string and embeds the voicemail tagged with the
 * call's ssId. Reads convert rows back with toPhoneCall and drop rows without a start time. The
 * round trip loses data: the DomainPhoneNumber's second argument and PhoneCall's third argument
 * come back as null. Methods take a Continuation but run the DAO calls inline and return directly.
 */
package io.zennedex.client.data.repository.phonecall;

import kotlin.collections.CollectionsKt;

import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.database.History;
import io.zennedex.client.database.HistoryDao;
import io.zennedex.client.database.Voicemail;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.PhoneCall;
import io.zennedex.client.domain.VoiceMail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PhoneCallDb {
    private final AppDatabase appDatabase;

    /**
     * Returns null when there is no voicemail. Otherwise it copies url and duration, links the row
     * to the call by ssId and sets played to false, so storing a call resets its voicemail's
     * played flag.
     */
    private final Voicemail toDb(VoiceMail voiceMail, String ssId) {
        return voiceMail == null ? null : new Voicemail(
                voiceMail.getUrl(),
                Integer.valueOf(voiceMail.getDuration()),
                false,
                ssId
        );
    }

    private final VoiceMail toDomain(Voicemail voicemail) {
        // A voicemail row missing either url or duration is treated as no voicemail, so no partial
        // VoiceMail is built.
        if (voicemail != null && voicemail.getUrl() != null && voicemail.getDuration() != null) {
            return new VoiceMail(voicemail.getUrl(), voicemail.getDuration(), voicemail.getPlayed());
        } else {
            return null;
        }
    }

    private final History toHistory(PhoneCall phoneCall) {
        String ssId = phoneCall.getSsId();
        DomainPhoneNumber number = phoneCall.getNumber();
        // A call without a number is stored with a null number.
        String phoneNumber = number != null ? number.getNumber() : null;
        History historyItem = new History(
                ssId,
                phoneNumber,
                phoneCall.getAnswered(),
                phoneCall.getStartTime(),
                phoneCall.isOutBound(),
                phoneCall.getVoiceMail() != null ? this.toDb(phoneCall.getVoiceMail(), phoneCall.getSsId()) : null
        );
        return historyItem;
    }

    private final PhoneCall toPhoneCall(History history) {
        // A row without a start time cannot form a PhoneCall, so null is returned;
        // getPhoneCallHistory skips it and getPhoneCallById returns null.
        if (history.getStartTime() == null) {
            return null;
        } else {
            DomainPhoneNumber phoneNumber = history.getNumber() != null ? new DomainPhoneNumber(history.getNumber(), null) : null;
            return new PhoneCall(
                    history.getId(),
                    phoneNumber,
                    null,
                    history.getAnswered(),
                    history.getStartTime(),
                    history.getOutbound(),
                    this.toDomain(history.getVoicemail())
            );
        }
    }

    public final Object clearAllData(Continuation<? super Unit> $completion) {
        // Goes through the history DAO only, whereas RegistrationDb.clearAllData clears every
        // table.
        appDatabase.history().deleteAll();
        return Unit.INSTANCE;
    }

    public final Object deletePhoneCallsFromHistory(List<PhoneCall> phoneCalls, Continuation<? super Unit> $completion) {
        // collectionSizeOrDefault sizes the list to the input size, or to 10 when the Iterable's
        // size is unknown.
        ArrayList<History> historyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneCalls, 10));
        Iterator<PhoneCall> iterator = phoneCalls.iterator();
        while (iterator.hasNext()) {
            PhoneCall phoneCall = iterator.next();
            historyItems.add(this.toHistory(phoneCall));
        }

        // The rows passed to the delete are rebuilt from the domain calls, not loaded from the
        // database.
        appDatabase.history().deleteHistories(historyItems);
        return Unit.INSTANCE;
    }

    public final Object deleteVoiceMailByCallId(String callId, Continuation<? super Unit> $completion) {
        appDatabase.history().deleteVoicemailByCallId(callId);
        return Unit.INSTANCE;
    }

    public final Object getPhoneCallById(String id, Continuation<? super PhoneCall> $completion) {
        History history = appDatabase.history().get(id);
        // Null either when no row has this id or when the row lacks a start time.
        return history != null ? this.toPhoneCall(history) : null;
    }

    public final Object getPhoneCallHistory(Continuation<? super List<PhoneCall>> $completion) {
        // The result keeps the order in which the DAO returns rows.
        Iterable<History> historyItems = appDatabase.history().getHistory();
        Collection<PhoneCall> phoneCalls = new ArrayList<>();
        Iterator<History> iterator = historyItems.iterator();
        while (iterator.hasNext()) {
            History history = iterator.next();
            PhoneCall phoneCall = this.toPhoneCall(history);
            // Entries without a start time are skipped
            if (phoneCall != null) {
                phoneCalls.add(phoneCall);
            }
        }

        return phoneCalls;
    }

    public final Object refreshHistory(List<PhoneCall> phoneCalls, Continuation<? super Unit> $completion) {
        HistoryDao dao = appDatabase.history();
        ArrayList<History> historyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneCalls, 10));
        Iterator<PhoneCall> iterator = phoneCalls.iterator();
        while (iterator.hasNext()) {
            PhoneCall phoneCall = iterator.next();
            historyItems.add(this.toHistory(phoneCall));
        }

        // All converted rows go to the DAO in a single call; what happens to rows with existing
        // ids depends on the DAO's insert conflict handling.
        dao.insertAll(historyItems);
        return Unit.INSTANCE;
    }

    public final Object storePhoneCall(PhoneCall phoneCall, Continuation<? super Unit> $completion) {
        // Single-call counterpart of refreshHistory, using insert instead of insertAll.
        History historyItem = this.toHistory(phoneCall);
        appDatabase.history().insert(historyItem);
        return Unit.INSTANCE;
    }

    public PhoneCallDb(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }
}
