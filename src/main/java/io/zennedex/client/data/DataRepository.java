/*
 * Wraps the local database and the remote API behind one object, so callers read voicemail history
 * from the database's history store and delete a voicemail from both sides through one returned
 * value.
 */
package io.zennedex.client.data;

import io.zennedex.client.History;
import io.zennedex.client.Voicemail;
import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.database.AppDatabase;

import j.b.a0.b.a;
import j.b.a0.b.d_2;

import java.util.List;
import java.util.Objects;

import l.q.c.j_2;

public final class DataRepository {

    private final AppDatabase database;
    private final RemoteApi remoteApi;

    public DataRepository(AppDatabase database, RemoteApi remoteApi) {
        j_2.f(database, "database");
        j_2.f(remoteApi, "remoteApi");
        this.database = database;
        this.remoteApi = remoteApi;
    }

    /**
     * Wipes every table of the local database, not only voicemail history, and leaves the remote
     * side untouched.
     */
    public final void clear() {
        database.clearAllTables();
    }

    public final d_2<List<History>> getVoicemails() {
        return database.history().getVoicemails();
    }

    public final a deleteVoicemail(Voicemail voicemail) {
        j_2.f(voicemail, "voicemail");
        a deleteFromRemote = remoteApi.deleteVoicemail(voicemail);
        // Local rows are matched by the voicemail's call id, not by the voicemail object itself.
        a deleteFromHistory = database.history().deleteVoicemailByCallId(voicemail.getCallId());
        Objects.requireNonNull(deleteFromRemote);
        Objects.requireNonNull(deleteFromHistory, "next is null");
        // Deletes on the server first, then removes the local history entry.
        j.b.a0.f.e.a.a result = new j.b.a0.f.e.a.a(deleteFromRemote, deleteFromHistory);
        j_2.b(result, "remoteApi.deleteVoicemai…CallId(voicemail.callId))");
        return result;
    }
}
