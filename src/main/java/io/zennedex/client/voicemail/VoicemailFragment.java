/*
 * Shows the voicemail list screen and serves as the view side of VoicemailPresenter. It builds the
 * adapter with four callbacks that forward clicks, long clicks and highlight queries to the
 * presenter, wires a search box and a delete menu option to the presenter, then asks it for
 * voicemails. The presenter answers through the View methods, which mostly forward to the adapter.
 * The adapter and presenter fields are set only in onViewCreated, so a View callback that arrives
 * before then ends in an exception.
 */
package io.zennedex.client.voicemail;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import io.zennedex.client.BaseFragment;
import io.zennedex.client.History;
import io.zennedex.client.R;
import io.zennedex.client.Voicemail;

import j.b.a0.h.a;

import java.util.List;

import l.q.b.l_2;
import l.q.c.j_2;

public final class VoicemailFragment extends BaseFragment implements VoicemailPresenter.View {

    private VoicemailAdapter voicemailAdapter;
    private VoicemailPresenter presenter;

    public VoicemailFragment() {
        super(R.layout.fragment_voicemail);
    }

    /**
     * These static accessors are used by the lambdas and anonymous classes below; a null field
     * never comes back as null but ends in an exception.
     */
    public static final VoicemailPresenter access$getPresenter$p(VoicemailFragment fragment) {
        VoicemailPresenter presenter = fragment.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            j_2.j("presenter");
            throw null;
        }
    }

    public static final VoicemailAdapter access$getVoicemailAdapter$p(VoicemailFragment fragment) {
        VoicemailAdapter voicemailAdapter = fragment.voicemailAdapter;
        if (voicemailAdapter != null) {
            return voicemailAdapter;
        } else {
            j_2.j("voicemailAdapter");
            throw null;
        }
    }

    public static final void access$setPresenter$p(VoicemailFragment fragment, VoicemailPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static final void access$setVoicemailAdapter$p(VoicemailFragment fragment, VoicemailAdapter voicemailAdapter) {
        fragment.voicemailAdapter = voicemailAdapter;
    }

    @Override
    public void clearProgress(Voicemail voicemail) {
        j_2.f(voicemail, "voicemail");
        VoicemailAdapter voicemailAdapter = this.voicemailAdapter;
        if (voicemailAdapter != null) {
            voicemailAdapter.clearProgress(voicemail);
        } else {
            j_2.j("voicemailAdapter");
            throw null;
        }
    }

    @Override
    public void incrementProgress(Voicemail voicemail) {
        j_2.f(voicemail, "voicemail");
        VoicemailAdapter voicemailAdapter = this.voicemailAdapter;
        if (voicemailAdapter != null) {
            voicemailAdapter.incrementProgress(voicemail);
        } else {
            j_2.j("voicemailAdapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f(inflater, "inflater");
        // Settings is the only option until the presenter reports editing; see updateMenuOptions.
        setMenuOptions(a.L(R.id.option_settings));
        setShowNav(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lambda looks up the presenter when it is invoked, not now, because the presenter is
        // assigned further down. The first two return a fixed value, and the last two pass the
        // presenter's answer back to the adapter.
        VoicemailAdapter adapter = new VoicemailAdapter(getResourceManager(), getUtils(), (Voicemail voicemail) -> {
            j_2.f(voicemail, "voicemail");
            access$getPresenter$p(VoicemailFragment.this).onClickControl(voicemail);
            return l.k_2.a;
        }, (Voicemail voicemail) -> {
            j_2.f(voicemail, "voicemail");
            access$getPresenter$p(VoicemailFragment.this).onClickVoicemail(voicemail);
            return l.k_2.a;
        }, (Voicemail voicemail) -> {
            j_2.f(voicemail, "voicemail");
            return access$getPresenter$p(VoicemailFragment.this).onLongClickVoicemail(voicemail);
        }, (Voicemail voicemail) -> {
            j_2.f(voicemail, "voicemail");
            return access$getPresenter$p(VoicemailFragment.this).isHighlighted(voicemail);
        });

        RecyclerView voicemail_list = getView().findViewById(R.id.voicemail_list);
        j_2.b(voicemail_list, "voicemail_list");
        voicemail_list.setAdapter(adapter);
        // Both fields must be set before presenter.getVoicemails() below, because its callbacks
        // reach the adapter through them.
        voicemailAdapter = adapter;
        presenter = new VoicemailPresenter(VoicemailFragment.this, getDataRepository(), getResourceManager());

        // Captured before the replacement below, so options other than delete still reach the
        // listener set earlier, if there is one; a null one is skipped.
        l_2 menuListener = getMenuListener();
        // Handles delete here and passes every other option to the previous listener.
        setMenuListener((Integer id) -> {
            if (id == R.id.option_delete) {
                access$getPresenter$p(VoicemailFragment.this).onClickDelete();
            } else {
                if (menuListener != null) {
                    menuListener.invoke(id);
                }
            }
            return l.k_2.a;
        });
        // Refreshes the options now that the presenter exists, because updateMenuOptions needs it.
        updateMenuOptions();

        EditText editText = getView().findViewById(R.id.search_text);
        j_2.b(editText, "search_text");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and passes the whole current text; String.valueOf turns a
                // null Editable into the string "null".
                access$getPresenter$p(VoicemailFragment.this).filterHistory(String.valueOf(s));
            }
        });

        // Loading starts only after the adapter, menu and search are wired, so results and filter
        // text have somewhere to go.
        presenter.getVoicemails();
    }

    @Override
    public void refreshVoicemails() {
        // A detached fragment has no activity, so the refresh is dropped silently; otherwise the
        // adapter is notified on the UI thread, as RecyclerView adapters require.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    access$getVoicemailAdapter$p(VoicemailFragment.this).notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void setProgressComplete(Voicemail voicemail) {
        j_2.f(voicemail, "voicemail");
        VoicemailAdapter voicemailAdapter = this.voicemailAdapter;
        if (voicemailAdapter != null) {
            voicemailAdapter.setProgressComplete(voicemail);
        } else {
            j_2.j("voicemailAdapter");
            throw null;
        }
    }

    @Override
    public void showEmpty() {
        VoicemailAdapter voicemailAdapter = this.voicemailAdapter;
        if (voicemailAdapter != null) {
            voicemailAdapter.setEmpty();
        } else {
            j_2.j("voicemailAdapter");
            throw null;
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Looks the bar up on each call; getView() is null before onCreateView and after the view
        // is destroyed, which would throw here.
        ContentLoadingProgressBar progress = getView().findViewById(R.id.progress);
        j_2.b(progress, "progress");
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPlaying(Voicemail voicemail, boolean isPlaying) {
        j_2.f(voicemail, "voicemail");
        VoicemailAdapter voicemailAdapter = this.voicemailAdapter;
        if (voicemailAdapter != null) {
            voicemailAdapter.setPlaying(voicemail, isPlaying);
        } else {
            j_2.j("voicemailAdapter");
            throw null;
        }
    }

    @Override
    public void showProgress(boolean isProgressing) {
        // Drives the same progress bar as showLoading, so whichever is called last decides its
        // visibility.
        ContentLoadingProgressBar progress = getView().findViewById(R.id.progress);
        j_2.b(progress, "progress");
        progress.setVisibility(isProgressing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVoicemails(List<History> voicemails) {
        j_2.f(voicemails, "voicemails");
        // As in refreshVoicemails, the list is handed to the adapter on the UI thread and dropped
        // if no activity is attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    access$getVoicemailAdapter$p(VoicemailFragment.this).setVoicemails(voicemails);
                }
            });
        }
    }

    @Override
    public void updateMenuOptions() {
        VoicemailPresenter presenter = this.presenter;
        if (presenter == null) {
            j_2.j("presenter");
            throw null;
        }
        // Only one option shows at a time: delete while the presenter is editing, settings
        // otherwise, matching the ids the menu listener handles.
        setOptions(a.L(presenter.isEditing() ? (R.id.option_delete) : (R.id.option_settings)));
    }
}
