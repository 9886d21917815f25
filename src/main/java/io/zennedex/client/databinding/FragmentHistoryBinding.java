/*
 * Binds the call history screen layout, whose root is a ClickableConstraintLayout, to typed
 * fields. inflate builds the views and hands the root to bind. bind looks up each required child
 * by ID in a fixed order, wraps the included empty-history view in its own binding, and constructs
 * the instance only when all lookups succeed. The first missing view raises an exception naming
 * its resource. getRoot and root return the same root view, both typed as
 * ClickableConstraintLayout.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.ClickableConstraintLayout;
import io.zennedex.client.R;

public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Typed as ClickableConstraintLayout instead of ConstraintLayout, so getRoot returns that type
     * and bind needs the inflated root to be one.
     */
    private final ClickableConstraintLayout rootView;

    public final RecyclerView callList;

    /**
     * Binding of the included empty-history layout, built from the view found under
     * empty_call_history; its children are reached through it.
     */
    public final HistoryEmptyBinding emptyCallHistory;

    public final FloatingActionButton newCall;

    public final ConstraintLayout onboarding;

    public final TextView onboardingBody;

    public final ImageView onboardingPointer;

    public final TextView onboardingTitle;

    /**
     * Same object as rootView, obtained by casting instead of an ID lookup.
     */
    public final ClickableConstraintLayout root;

    public final ConstraintLayout search;

    public final ImageView searchIcon;

    public final EditText searchText;

    public final SwipeRefreshLayout swipe;

    private FragmentHistoryBinding(ClickableConstraintLayout rootView, RecyclerView callList,
            HistoryEmptyBinding emptyCallHistory, FloatingActionButton newCall, ConstraintLayout onboarding,
            TextView onboardingBody, ImageView onboardingPointer, TextView onboardingTitle,
            ClickableConstraintLayout root, ConstraintLayout search, ImageView searchIcon, EditText searchText,
            SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.callList = callList;
        this.emptyCallHistory = emptyCallHistory;
        this.newCall = newCall;
        this.onboarding = onboarding;
        this.onboardingBody = onboardingBody;
        this.onboardingPointer = onboardingPointer;
        this.onboardingTitle = onboardingTitle;
        this.root = root;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.swipe = swipe;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so parent only contributes layout parameters; the
        // later addView needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds the ID that was missing.
        int id;
        missingId: {
            id = R.id.call_list;
            RecyclerView callList = rootView.findViewById(id);
            if (callList == null) {
                break missingId;
            }

            id = R.id.empty_call_history;
            // Kept as a plain View; HistoryEmptyBinding.bind reads the nested views only from this
            // subtree.
            View emptyCallHistory = rootView.findViewById(id);
            if (emptyCallHistory == null) {
                break missingId;
            }
            HistoryEmptyBinding binding_emptyCallHistory = HistoryEmptyBinding.bind(emptyCallHistory);

            id = R.id.new_call;
            FloatingActionButton newCall = rootView.findViewById(id);
            if (newCall == null) {
                break missingId;
            }

            id = R.id.onboarding;
            ConstraintLayout onboarding = rootView.findViewById(id);
            if (onboarding == null) {
                break missingId;
            }

            id = R.id.onboarding_body;
            TextView onboardingBody = rootView.findViewById(id);
            if (onboardingBody == null) {
                break missingId;
            }

            id = R.id.onboarding_pointer;
            ImageView onboardingPointer = rootView.findViewById(id);
            if (onboardingPointer == null) {
                break missingId;
            }

            id = R.id.onboarding_title;
            TextView onboardingTitle = rootView.findViewById(id);
            if (onboardingTitle == null) {
                break missingId;
            }

            // If the inflated root is not a ClickableConstraintLayout, this cast throws a
            // ClassCastException, and it runs only after the first seven lookups succeed.
            ClickableConstraintLayout root = (ClickableConstraintLayout) rootView;

            id = R.id.search;
            ConstraintLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_text;
            EditText searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = rootView.findViewById(id);
            if (swipe == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found their views.
            return new FragmentHistoryBinding((ClickableConstraintLayout) rootView, callList,
                    binding_emptyCallHistory, newCall, onboarding, onboardingBody, onboardingPointer, onboardingTitle,
                    root, search, searchIcon, searchText, swipe);
        }
        // For example, a missing swipe container gives a message ending in id/swipe; no ID after
        // the first missing one is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ClickableConstraintLayout getRoot() {
        return rootView;
    }
}
