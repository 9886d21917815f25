/*
 * Declares call-history access: listing all entries or those with voicemail, lookup by id,
 * inserts, deletes, and voicemail removal or batch updates.
 */
package io.zennedex.client.database;

import java.util.List;

public interface HistoryDao {

    List<History> getHistory();

    List<History> getHistoryWithVoiceMail();

    History get(String id);

    void insert(History call);

    void insertAll(List<History> call);

    void deleteHistories(List<History> histories);

    void deleteAll();

    void deleteVoicemailByCallId(String callId);

    void updateVoicemails(List<VoicemailDiff> voicemailDiffs);
}
