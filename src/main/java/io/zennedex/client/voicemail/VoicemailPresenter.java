/*
 * Presenter for a voicemail screen. getVoicemails loads history entries from the repository, keeps
 * only those with playable audio, caches them in historyList and shows them or an empty state;
 * filterHistory later narrows that cached list. onClickControl plays, pauses or resumes one
 * voicemail at a time through the single MediaPlayer, tracking currentlyPlaying and
 * currentlyPaused and driving a once-per-second progress timer. A long press puts a voicemail into
 * deleteVoicemail, which is the editing state; onClickDelete shows a confirmation dialog and, when
 * the answer is yes, deletes that voicemail through the repository. Subscriptions are registered
 * with the base presenter through add, and onDestroy releases the player, which is never
 * recreated.
 */
package io.zennedex.client.voicemail;

import android.media.MediaPlayer;

import io.zennedex.client.BasePresenter;
import io.zennedex.client.BaseView;
import io.zennedex.client.ConfirmDeleteDialog;
import io.zennedex.client.ZennedexLogger;
import io.zennedex.client.History;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.Voicemail;
import io.zennedex.client.data.DataRepository;

import j.b.a0.b.d_2;
import j.b.a0.b.i_2;
import j.b.a0.b.l_2;
import j.b.a0.b.m_2;
import j.b.a0.b.n_2;
import j.b.a0.b.p_2;
import j.b.a0.c.b;
import j.b.a0.f.e.b.g_2;
import j.b.a0.f.e.d.e_2;
import j.b.a0.f.e.d.f_2;
import j.b.a0.f.e.e.a;
import j.b.a0.f.h.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.m.h_2;
import l.q.c.j_2;
import l.q.c.k_2;

public final class VoicemailPresenter extends BasePresenter {
    final View view;

    /**
     * Voicemail chosen by a long press; non-null means editing mode. Clicking it again clears it,
     * and so does a successful delete; a failed delete leaves it set.
     */
    Voicemail deleteVoicemail;

    public interface View extends BaseView {
         void clearProgress(Voicemail voicemail);
         void incrementProgress(Voicemail voicemail);
         void refreshVoicemails();
         void setProgressComplete(Voicemail voicemail);
         void showEmpty();
         void showLoading(boolean loading);
         void showPlaying(Voicemail voicemail, boolean playing);
         void showProgress(boolean loading);
         void showVoicemails(List<History> history);
         void updateMenuOptions();
    }


    /**
     * Used only by filterHistory, to look up a contact name for each number.
     */
    private final ResourceManager resourceManager;

    final DataRepository dataRepository;

    /**
     * One player shared by every voicemail, created in the constructor. Starting a different
     * voicemail resets it, so at most one voicemail plays at a time.
     */
    private final MediaPlayer mediaPlayer;
    /**
     * Subscription of the running tick stream, kept so it can be removed before a new timer starts
     * or when playback stops.
     */
    private b progressTimer;
    /**
     * Stays set while the voicemail is paused and is cleared on completion, on a player error, or
     * when another voicemail takes over.
     */
    Voicemail currentlyPlaying;
    /**
     * Checked before currentlyPlaying in onClickControl, so a tap on a paused voicemail resumes it
     * instead of pausing it again.
     */
    Voicemail currentlyPaused;
    /**
     * Last list delivered by getVoicemails; filterHistory always filters this full list, so a
     * shorter filter can widen the result again.
     */
    private List<History> historyList;
    private String filterString;

    public final boolean isEditing() {
        return this.deleteVoicemail != null;
    }

    /**
     * Lets the view mark the row selected by a long press, by comparing it with deleteVoicemail.
     */
    public final boolean isHighlighted(Voicemail voicemail) {
        return j_2.a(voicemail, this.deleteVoicemail);
    }

    @Override
    public void onStart(f.n.m_2 owner) {
    }

    @Override
    public void onStop(f.n.m_2 owner) {
    }

    @Override
    public void onResume(f.n.m_2 owner) {
    }

    @Override
    public void onPause(f.n.m_2 owner) {
    }

    /**
     * The player field is final and only created in the constructor, so this presenter cannot play
     * audio after it has been destroyed.
     */
    @Override
    public void onDestroy(f.n.m_2 owner) {
        super.onDestroy(owner);
        this.mediaPlayer.release();
    }

    /**
     * A long press on a second voicemail simply replaces the selection. Always returns true, so
     * the caller can report the press as handled.
     */
    public final boolean onLongClickVoicemail(Voicemail voicemail) {
        this.deleteVoicemail = voicemail;
        this.updateEditingStatus();
        return true;
    }

    /**
     * Only a click on the selected voicemail does anything here, and it leaves editing mode;
     * clicks on any other voicemail are ignored.
     */
    public final void onClickVoicemail(Voicemail voicemail) {
        if (j_2.a(voicemail, this.deleteVoicemail)) {
            this.deleteVoicemail = null;
            this.updateEditingStatus();
        }

    }

    /**
     * Called after every change to deleteVoicemail, so row highlights and menu items follow
     * isEditing.
     */
    public final void updateEditingStatus() {
        this.view.refreshVoicemails();
        this.view.updateMenuOptions();
    }

    /**
     * Shows loading, then builds a chain that filters the repository's list, runs on the
     * background scheduler and delivers results on the main-thread scheduler. The subscription is
     * handed to add so the base presenter owns it.
     */
    public final void getVoicemails() {
        this.view.showLoading(true);
        d_2 voicemails = this.dataRepository.getVoicemails();
        // Keeps only entries whose voicemail has a URL and a positive duration
        j.b.a0.e.c<List<History>, List<History>> mapper = new j.b.a0.e.c<List<History>, List<History>>() {
            @Override
            public final List<History> apply(List<History> history) {
                List<History> withAudio = new ArrayList<>();
                for (History entry : history) {
                    Voicemail voicemail = entry.getVoicemail();
                    // Example: an entry with a URL but duration 0 is dropped, and so is an entry
                    // with no voicemail or an empty URL.
                    if ((voicemail != null ? voicemail.getUrl() : null) != null
                            && entry.getVoicemail().getUrl().length() > 0
                            && entry.getVoicemail().getDuration() != null
                            && entry.getVoicemail().getDuration().intValue() > 0) {
                        withAudio.add(entry);
                    }
                }
                return withAudio;
            }
        };
        Objects.requireNonNull(mapper, "mapper is null");
        j.b.a0.f.e.b.d_2 mapped = new j.b.a0.f.e.b.d_2<>(voicemails, mapper);
        l_2 backgroundScheduler = j.b.a0.i.a.b_3;
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        // The filtering step runs on the background scheduler, so the loop above stays off the UI
        // thread.
        g_2 subscribedOn = new g_2<>(mapped, backgroundScheduler, true);
        l_2 mainThread = j.b.a0.a.a.b.a();
        int bufferSize = d_2.a_4;
        j.b.a0.f.b.b.a(bufferSize, "bufferSize");
        // Results pass through mainThread before OnLoaded runs, because it calls view methods.
        d_2 rxFlowable = new j.b.a0.f.e.b.e_2<>(subscribedOn, mainThread, false, bufferSize);

        final class OnLoaded extends k_2 implements l.q.b.l_2<List<History>, l.k_2> {
            OnLoaded() {
                super(1);
            }

            @Override
            public l.k_2 invoke(List<History> it) {
                q.a.a.c.d("Showing " + it.size() + " voicemails");
                // Stored before anything is shown, so a later filterHistory works on this newly
                // loaded list.
                VoicemailPresenter.this.historyList = it;
                if (it.isEmpty()) {
                    VoicemailPresenter.this.view.showEmpty();
                } else {
                    VoicemailPresenter.this.view.showVoicemails(it);
                }

                // Runs after either branch, so an empty result also hides the loading indicator.
                VoicemailPresenter.this.view.showLoading(false);
                return l.k_2.a;
            }
        }
        final class OnLoadError extends k_2 implements l.q.b.l_2<Throwable, l.k_2> {
            OnLoadError() {
                super(1);
            }

            @Override
            public l.k_2 invoke(Throwable it) {
                // Logs the throwable, then shows the generic network error.
                q.a.a.b(it);
                VoicemailPresenter.this.view.showNetworkError();
                return l.k_2.a;
            }
        }
        l.q.b.a<l.k_2> onComplete = j.b.a0.g.a.c_4;
        j.b.a0.e.b onNextConsumer = j.b.a0.g.a.a(new OnLoaded());
        j.b.a0.e.b onErrorConsumer = j.b.a0.g.a.c(new OnLoadError());
        j.b.a0.e.a onCompleteAction = j.b.a0.g.a.b(onComplete);
        Objects.requireNonNull(onNextConsumer, "onNext is null");
        Objects.requireNonNull(onErrorConsumer, "onError is null");
        Objects.requireNonNull(onCompleteAction, "onComplete is null");
        c subscriber = new c<>(onNextConsumer, onErrorConsumer, onCompleteAction, j.b.a0.f.e.b.c.INSTANCE);
        rxFlowable.b(subscriber);
        // Registered after subscribing, so the base presenter can dispose of the load along with
        // its other subscriptions.
        this.add(subscriber);
    }

    /**
     * Bridges the dialog's yes/no callback to the emitter of the single created in confirmDelete.
     */
    private static final class ConfirmListener extends k_2 implements l.q.b.l_2<Boolean, l.k_2> {
        private final n_2 emitter;

        ConfirmListener(n_2 emitter) {
            super(1);
            this.emitter = emitter;
        }

        @Override
        public l.k_2 invoke(Boolean confirmed) {
            // Emits the answer once, unless the single was already disposed
            a.a_2 singleEmitter = (a.a_2) emitter;
            Object current = singleEmitter.get();
            j.b.a0.f.a.a disposed = j.b.a0.f.a.a.DISPOSED;
            if (current != disposed) {
                // getAndSet lets only one call get past this point, so a second callback sees the
                // disposed marker and emits nothing.
                b previous = (b) singleEmitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        // A null answer is turned into an error rather than a success value.
                        if (confirmed == null) {
                            singleEmitter.e.a(j.b.a0.f.j.b.a("onSuccess called with a null value."));
                        } else {
                            singleEmitter.e.onSuccess(confirmed);
                        }
                    } finally {
                        // The resource held before this emission is disposed once the answer has
                        // been delivered, even if delivery throws.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
            return l.k_2.a;
        }
    }

    /**
     * Nothing is shown until the single is subscribed, and each subscription creates and shows its
     * own dialog.
     */
    private m_2<Boolean> confirmDelete() {
        p_2 onSubscribe = new p_2() {
            @Override
            public final void subscribe(n_2 emitter) {
                ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
                dialog.setConfirmListener(new ConfirmListener(emitter));
                dialog.setTitle(io.zennedex.client.R.string.voicemail_delete_title);
                dialog.setMessage(io.zennedex.client.R.string.voicemail_delete_prompt);
                VoicemailPresenter.this.view.showDialog(dialog);
            }
        };
        a single = new a<>(onSubscribe);
        return single;
    }

    /**
     * Three cases: resume the paused voicemail, pause the playing one, or stop whatever plays and
     * prepare the tapped one. Example: tap A plays it, a second tap pauses it, a third resumes it;
     * tapping B then stops A, clears A's progress and prepares B.
     */
    public final void onClickControl(final Voicemail voicemail) {
        if (j_2.a(this.currentlyPaused, voicemail)) {
            try {
                this.mediaPlayer.start();
                this.view.showPlaying(voicemail, true);
                this.startProgressTimer(voicemail);
                this.currentlyPaused = null;
            } catch (Exception e) {
                // Falls back to a fixed message when the exception has no localized message.
                ZennedexLogger.INSTANCE.alarm(Objects.requireNonNullElse(e.getLocalizedMessage(), "Failed to play voicemail"));
                this.view.showError(io.zennedex.client.R.string.voicemail_error);
            }
        } else if (j_2.a(this.currentlyPlaying, voicemail)) {
            this.mediaPlayer.pause();
            this.view.showPlaying(voicemail, false);
            this.stopProgressTimer();
            this.currentlyPaused = voicemail;
        } else {
            // Runs even when the previous voicemail is paused, because currentlyPlaying stays set
            // during a pause.
            Voicemail prev = this.currentlyPlaying;
            if (prev != null) {
                this.mediaPlayer.stop();
                this.view.showPlaying(prev, false);
                this.stopProgressTimer();
                this.view.clearProgress(prev);
                this.currentlyPlaying = null;
            }

            this.view.showLoading(true);
            final MediaPlayer player = this.mediaPlayer;
            // Reset puts the player back into its idle state, which setDataSource requires after
            // earlier playback.
            player.reset();
            try {
                player.setDataSource(voicemail.getUrl());
            } catch (IOException e) {
                // The IOException is rethrown unchecked and leaves this method, with the loading
                // indicator still shown.
                throw sneakyThrow(e);
            }
            // Listeners are replaced on every new voicemail so their callbacks refer to the one
            // being prepared now.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer it) {
                    // State changes only once preparation finishes; clearing currentlyPaused here
                    // stops a later tap on an old paused voicemail from resuming this voicemail's
                    // audio.
                    VoicemailPresenter.this.currentlyPlaying = voicemail;
                    VoicemailPresenter.this.currentlyPaused = null;
                    VoicemailPresenter.this.view.showLoading(false);
                    VoicemailPresenter.this.view.showPlaying(voicemail, true);
                    VoicemailPresenter.this.startProgressTimer(voicemail);
                    player.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer it) {
                    // Clearing currentlyPlaying makes the next tap on this voicemail prepare it
                    // again from the start.
                    VoicemailPresenter.this.currentlyPlaying = null;
                    VoicemailPresenter.this.view.showPlaying(voicemail, false);
                    VoicemailPresenter.this.stopProgressTimer();
                    VoicemailPresenter.this.view.setProgressComplete(voicemail);
                }
            });
            // Returns at once; onPrepared runs later, and until then currentlyPlaying is still
            // null.
            player.prepareAsync();
        }

    }

    /**
     * Chain: confirmation dialog, keep only a yes answer, delete the selected voicemail, run on
     * the background scheduler, deliver on the main-thread scheduler. Errors show a delete error
     * through OnDeleteError.
     */
    public final void onClickDelete() {
        m_2<Boolean> confirmation = this.confirmDelete();
        // Only continue when the user confirmed the deletion
        j.b.a0.e.d_2 isConfirmed = new j.b.a0.e.d_2() {
            @Override
            public boolean test(Object it) {
                // A false answer is filtered out here, so the chain ends without deleting
                // anything.
                return (Boolean) it;
            }
        };
        Objects.requireNonNull(isConfirmed, "predicate is null");
        j.b.a0.f.e.c.b confirmed = new j.b.a0.f.e.c.b<>(confirmation, isConfirmed);
        j.b.a0.e.c<Boolean, j.b.a0.b.c> deleteMapper = new j.b.a0.e.c<Boolean, j.b.a0.b.c>() {
            @Override
            public final j.b.a0.b.a apply(Boolean it) {
                // Reads the selection when the user confirms, not when delete was tapped.
                Voicemail voicemail = VoicemailPresenter.this.deleteVoicemail;
                if (voicemail == null) {
                    return null;
                }
                // Shown only once deletion actually starts; hideProgress turns it off again.
                VoicemailPresenter.this.view.showProgress(true);
                j.b.a0.b.a deletion = VoicemailPresenter.this.dataRepository.deleteVoicemail(voicemail);
                j.b.a0.e.a onDeleted = new j.b.a0.e.a() {
                    @Override
                    public final void run() {
                        // After a successful delete the selection is cleared and the rows are
                        // refreshed through updateEditingStatus; the list is not reloaded from the
                        // repository.
                        VoicemailPresenter.this.deleteVoicemail = null;
                        VoicemailPresenter.this.updateEditingStatus();
                    }
                };
                j.b.a0.e.b<Object> noConsumer = j.b.a0.f.b.a.c;
                j.b.a0.e.a noAction = j.b.a0.f.b.a.b;
                return deletion.b(noConsumer, noConsumer, onDeleted, noAction, noAction, noAction);
            }
        };
        j.b.a0.f.e.c.c flatMapped = new j.b.a0.f.e.c.c<>(confirmed, deleteMapper);
        l_2 backgroundScheduler = j.b.a0.i.a.b_3;
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        j.b.a0.f.e.a.e_2 subscribedOn = new j.b.a0.f.e.a.e_2(flatMapped, backgroundScheduler);
        l_2 mainThread = j.b.a0.a.a.b.a();
        j.b.a0.b.a observedOn = new j.b.a0.f.e.a.c(subscribedOn, mainThread);
        j.b.a0.e.a hideProgress = new j.b.a0.e.a() {
            @Override
            public final void run() {
                VoicemailPresenter.this.view.showProgress(false);
            }
        };
        j.b.a0.e.b<Object> noConsumer = j.b.a0.f.b.a.c;
        j.b.a0.e.a noAction = j.b.a0.f.b.a.b;
        j.b.a0.b.a completable = observedOn.b(noConsumer, noConsumer, noAction, noAction, hideProgress, noAction);

        final class OnDeleteError extends k_2 implements l.q.b.l_2<Throwable, l.k_2> {
            OnDeleteError() {
                super(1);
            }

            @Override
            public l.k_2 invoke(Throwable it) {
                // deleteVoicemail stays set on failure, so the voicemail remains selected and
                // delete can be tried again.
                q.a.a.b(it);
                VoicemailPresenter.this.view.showError(io.zennedex.client.R.string.voicemail_delete_error);
                return l.k_2.a;
            }
        }
        l.q.b.a<l.k_2> onComplete = j.b.a0.g.a.c_4;
        j.b.a0.e.a onCompleteAction = j.b.a0.g.a.b(onComplete);
        j.b.a0.g.c onErrorConsumer = new j.b.a0.g.c(new OnDeleteError());
        Objects.requireNonNull(onCompleteAction, "onComplete is null");
        j.b.a0.f.d.d_2 observer = new j.b.a0.f.d.d_2(onErrorConsumer, onCompleteAction);
        completable.a(observer);

        // Registered so the base presenter owns the pending delete together with its other
        // subscriptions.
        this.add(observer);
    }

    /**
     * Builds each entry's search text from the contact name followed by the number and keeps the
     * entries that match. Example: a contact name with number 5551234 gives the name followed by
     * 5551234, so typing 555 keeps that entry. The filtered list is only shown, not stored.
     */
    public final void filterHistory(String filter) {
        this.filterString = filter;
        List<History> filtered = new ArrayList<>();
        for (History history : this.historyList) {
            String searchText = VoicemailPresenter.this.resourceManager.getContactNameOrNull(history.getNumber())
                    + String.valueOf(history.getNumber());
            if (l.v.e_2.b(searchText, filter, true)) {
                filtered.add(history);
            }
        }
        this.view.showVoicemails(filtered);
    }

    /**
     * Removes any earlier timer first, so two timers never tick together and each second adds
     * progress only once.
     */
    final void startProgressTimer(final Voicemail voicemail) {
        b progressTimer = this.progressTimer;
        if (progressTimer != null) {
            this.remove(progressTimer);
        }

        // Ticks every second on the main thread while a voicemail plays
        TimeUnit unit = TimeUnit.SECONDS;
        // The tick stream uses this scheduler, and its values are then moved onto mainThread
        // before ProgressTick calls the view.
        l_2 intervalScheduler = j.b.a0.i.a.a_4;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(intervalScheduler, "scheduler is null");
        // The first argument is 1, so the first tick arrives after one second of playback and
        // progress stays in step with the audio.
        e_2 interval = new e_2(1L, 1L, unit, intervalScheduler);
        l_2 mainThread = j.b.a0.a.a.b.a();
        int bufferSize = d_2.a_4;
        j.b.a0.f.b.b.a(bufferSize, "bufferSize");
        i_2 observable = new f_2<>(interval, mainThread, false, bufferSize);

        final class ProgressTick extends k_2 implements l.q.b.l_2<Long, l.k_2> {
            ProgressTick() {
                super(1);
            }

            @Override
            public l.k_2 invoke(Long it) {
                VoicemailPresenter.this.view.incrementProgress(voicemail);
                return l.k_2.a;
            }
        }

        // Uses the library's default error handler for the tick stream.
        l.q.b.l_2<Throwable, l.k_2> onError = j.b.a0.g.a.b_3;
        l.q.b.a<l.k_2> onComplete = j.b.a0.g.a.c_4;
        j.b.a0.e.b onNextConsumer = j.b.a0.g.a.a(new ProgressTick());
        j.b.a0.e.b onErrorConsumer = j.b.a0.g.a.c(onError);
        j.b.a0.e.a onCompleteAction = j.b.a0.g.a.b(onComplete);
        Objects.requireNonNull(onNextConsumer, "onNext is null");
        Objects.requireNonNull(onErrorConsumer, "onError is null");
        Objects.requireNonNull(onCompleteAction, "onComplete is null");
        j.b.a0.f.d.f_2 observer = new j.b.a0.f.d.f_2<>(onNextConsumer, onErrorConsumer, onCompleteAction, j.b.a0.f.b.a.c);
        observable.a(observer);
        this.add(observer);
        // Kept so stopProgressTimer and the next startProgressTimer can remove this subscription.
        this.progressTimer = observer;
    }

    /**
     * Does nothing when no timer is running, so pause, completion and player errors can all call
     * it.
     */
    private final void stopProgressTimer() {
        b progressTimer = this.progressTimer;
        if (progressTimer != null) {
            this.remove(progressTimer);
            this.progressTimer = null;
        }

    }

    /**
     * historyList starts as the h_2.e value, so filterHistory has a list to iterate before the
     * first load arrives.
     */
    public VoicemailPresenter(View view, DataRepository dataRepository, ResourceManager resourceManager) {
        super(view);
        this.view = view;
        this.dataRepository = dataRepository;
        this.resourceManager = resourceManager;
        this.historyList = (List) h_2.e;
        this.filterString = "";
        MediaPlayer player = new MediaPlayer();
        // The error listener resets all playback state and hides loading, so the next tap prepares
        // a voicemail from scratch.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mp, int what, int extra) {
                q.a.a.a("Error playing media. What = " + what + ", extra = " + extra);
                VoicemailPresenter.this.stopProgressTimer();
                VoicemailPresenter.this.view.showLoading(false);
                if (VoicemailPresenter.this.currentlyPlaying != null) {
                    VoicemailPresenter.this.view.showPlaying(VoicemailPresenter.this.currentlyPlaying, false);
                }
                VoicemailPresenter.this.currentlyPlaying = null;
                VoicemailPresenter.this.currentlyPaused = null;
                VoicemailPresenter.this.view.showError(io.zennedex.client.R.string.voicemail_error);
                // Returning true marks the error as handled, so Android does not also call the
                // completion listener.
                return true;
            }
        });
        this.mediaPlayer = player;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the checked exception is thrown as
        // it is. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
