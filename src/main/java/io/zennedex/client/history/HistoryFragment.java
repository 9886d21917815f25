/*
 * Shows the call history list and serves as the view for HistoryPresenter. The presenter calls
 * back into the show, refresh and menu methods here. The fragment forwards list clicks, long
 * clicks, menu choices, search text, swipe-to-refresh, touches and the add button to the
 * presenter. onViewCreated wires these in a fixed order: it builds the adapter, then starts the
 * presenter and asks it to load and refresh, then attaches the listeners. Every listener reads the
 * presenter field.
 */
package io.zennedex.client.history;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f.h.b.f_2;

import io.zennedex.client.BaseFragment;
import io.zennedex.client.ClickableConstraintLayout;
import io.zennedex.client.History;
import io.zennedex.client.R;

import java.util.List;

import l.k_2;
import l.p.b.a;
import l.p.b.l_2;

public final class HistoryFragment extends BaseFragment implements HistoryPresenter.View {
    /**
     * Assigned only at the end of presenter setup in onViewCreated. The listeners and
     * updateMenuOptions dereference it, so none of them may run before that assignment.
     */
    private HistoryPresenter presenter;

    /**
     * Assigned before the presenter is built, so showHistory and refreshHistory already work when
     * the presenter calls them from start, getHistory or refresh.
     */
    private HistoryAdapter historyAdapter;

    public HistoryFragment() {
        super(R.layout.fragment_history);
    }

    @Override
    public void updateMenuOptions() {
        // The choice follows isEditing at the moment of the call, so the menu only changes when
        // this is called again after the editing mode changes.
        setOptions(j.a.a0.h.a.K(presenter.isEditing() ?
                R.id.option_delete : R.id.option_settings));
    }

    @Override
    public void refreshHistory() {
        // Redraws rows from the data the adapter already holds instead of supplying a new list.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHistory(@NonNull List<History> history) {
        historyAdapter.setHistory(history);
    }

    @Override
    public void showLoading(boolean loading) {
        // The null check makes loading state a no-op when the layout has no swipe view.
        SwipeRefreshLayout refresh = getView().findViewById(R.id.swipe);
        if (refresh != null) {
            refresh.setRefreshing(loading);
        }
    }

    @Override
    public void showOnboarding(boolean show) {
        ConstraintLayout onboarding = getView().findViewById(R.id.onboarding);
        if (onboarding != null) {
            f_2.J(onboarding, show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ContentLoadingProgressBar progress = getView().findViewById(R.id.progress);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearch(boolean show) {
        ConstraintLayout search = getView().findViewById(R.id.search);
        if (search != null) {
            f_2.J(search, show);
        }
    }

    @Override
    public void monitorTouch(boolean monitor) {
        ClickableConstraintLayout layout = getView().findViewById(R.id.root);
        // Passing null when monitor is false removes the down listener installed earlier, so
        // touches stop reaching presenter.onTouch.
        layout.setDownListener(monitor ? new a<k_2>() {
            @Override
            public k_2 invoke() {
                presenter.onTouch();
                return k_2.a;
            }
        } : null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only settings is offered here because no presenter exists yet. updateMenuOptions
        // replaces this once onViewCreated has created one.
        setMenuOptions(j.a.a0.h.a.K(R.id.option_settings));
        setShowNav(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        l_2<History, k_2> clickCallback = new l_2<History, k_2>() {
            @Override
            public k_2 invoke(History history) {
                presenter.onClickEntry(history);
                return k_2.a;
            }
        };

        // Returning true reports the long click as handled. refresh runs right after the presenter
        // has reacted to the entry.
        l_2<History, Boolean> longClickCallback = new l_2<History, Boolean>() {
            @Override
            public Boolean invoke(History history) {
                presenter.onLongClickEntry(history);
                presenter.refresh();
                return true;
            }
        };

        l_2<History, Boolean> highlightCallback = new l_2<History, Boolean>() {
            @Override
            public Boolean invoke(History history) {
                return presenter.isHighlighted(history);
            }
        };

        HistoryAdapter adapter = new HistoryAdapter(getResourceManager(), getTelephonyManager(),
                getUtils(), clickCallback, longClickCallback, highlightCallback);

        RecyclerView hist = getView().findViewById(R.id.call_list);
        hist.setAdapter(adapter);

        historyAdapter = adapter;

        HistoryPresenter hp = new HistoryPresenter(this,
                getResourceManager(), getRemoteApi(), getPreferencesManager(), getDataRepository(),
                getAppDatabase());
        // These calls run before presenter is assigned, so any View callback they reach must use
        // only historyAdapter and views, not the presenter field.
        hp.start();
        hp.getHistory();
        hp.refresh();

        presenter = hp;

        // Delete is handled here, every other option goes to the previous listener
        l_2<Integer, k_2> next = getMenuListener();
        // next is captured before setMenuListener replaces it, so the earlier handler stays
        // reachable. When there was none, any id other than delete is ignored.
        l_2<Integer, k_2> menuListener = new l_2<Integer, k_2>() {
            @Override
            public k_2 invoke(Integer id) {
                if (id == R.id.option_delete) {
                    presenter.onClickDelete();
                } else if (next != null) {
                    next.invoke(id);
                }

                return k_2.a;
            }
        };
        setMenuListener(menuListener);
        // Runs once presenter is set, replacing the settings-only menu from onCreateView with the
        // one matching the current editing state.
        updateMenuOptions();

        EditText text = getView().findViewById(R.id.search_text);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends the whole current text rather than the change, so the presenter
                // receives the full query on every keystroke.
                presenter.filterHistory(String.valueOf(editable));
            }
        });

        SwipeRefreshLayout refresh = getView().findViewById(R.id.swipe);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        FloatingActionButton add = getView().findViewById(R.id.new_call);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addCall();
            }
        });
    }
}
