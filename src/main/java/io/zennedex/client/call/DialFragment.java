/*
 * Dial-pad screen that turns key presses into calls on a DialPresenter and shows what the
 * presenter sends back. The presenter is built in onCreateView, before the layout is inflated.
 * Each listener wired in onViewCreated fetches it through getPresenter only when a key is pressed,
 * so a replaced presenter is picked up at once. Short taps send the key's own character, long
 * presses go to digitLongClicked for letter entry, and the phone and backspace icons call their
 * own presenter methods. The presenter drives the view back through showNumber and showProgress.
 */
package io.zennedex.client.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import io.zennedex.client.BaseFragment;
import io.zennedex.client.R;

import l.p.c.i_2;

public final class DialFragment extends BaseFragment implements DialPresenter.View {
    /**
     * Public and mutable so setPresenter can replace it; it stays null until onCreateView runs.
     */
    public DialPresenter presenter;

    /**
     * Reads the field once into a local. If it is still null, i_2.k is called with the property
     * name and then throw null raises a NullPointerException, so a key press handled before
     * onCreateView ends in an exception rather than being ignored.
     */
    public final DialPresenter getPresenter() {
        final DialPresenter presenter = this.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * Hands fragment_dial to BaseFragment as this screen's layout.
     */
    public DialFragment() {
        super(R.layout.fragment_dial);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        // The null scheduler is never used: the five-argument constructor tests (4 & 4) != 0,
        // which is true, so it swaps in the io scheduler. A new presenter replaces any earlier one
        // each time the view is recreated, and it is created before the layout so the listeners
        // below always find one.
        presenter = new DialPresenter(this, getTelephonyManager(), null, 4, null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        i_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Key ids are kept in locals because the long-press block below reuses the same twelve
        // views; each short-click listener forwards the key's character unchanged to digitClicked.
        final int key_0 = R.id.key_0;

        getView().findViewById(key_0).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('0');
            }
        });
        final int key_1 = R.id.key_1;
        getView().findViewById(key_1).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                getPresenter().digitClicked('1');
            }
        });
        final int key_2 = R.id.key_2;
        getView().findViewById(key_2).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('2');
            }
        });
        final int key_3 = R.id.key_3;
        getView().findViewById(key_3).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('3');
            }
        });
        final int key_4 = R.id.key_4;
        getView().findViewById(key_4).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('4');
            }
        });
        final int key_5 = R.id.key_5;
        getView().findViewById(key_5).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('5');
            }
        });
        final int key_6 = R.id.key_6;
        getView().findViewById(key_6).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('6');
            }
        });
        final int key_7 = R.id.key_7;
        getView().findViewById(key_7).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('7');
            }
        });
        final int key_8 = R.id.key_8;
        getView().findViewById(key_8).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('8');
            }
        });
        final int key_9 = R.id.key_9;
        getView().findViewById(key_9).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('9');
            }
        });
        // The star key's short tap sends '*', while its long press further down sends a different
        // character.
        final int key_star = R.id.key_star;
        getView().findViewById(key_star).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('*');
            }
        });
        final int key_hash = R.id.key_hash;
        getView().findViewById(key_hash).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().digitClicked('#');
            }
        });

        // Long presses return the presenter's result, which in the shown code is always true; a
        // true return marks the long click as handled, so Android does not also deliver the short
        // click. Keys 2 to 9 and 0 start letter entry, while 1 has no letter group, so its long
        // press only appends '1'.
        getView().findViewById(key_0).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('0');
            }
        });
        getView().findViewById(key_1).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('1');
            }
        });
        getView().findViewById(key_2).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('2');
            }
        });
        getView().findViewById(key_3).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('3');
            }
        });
        getView().findViewById(key_4).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('4');
            }
        });
        getView().findViewById(key_5).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('5');
            }
        });
        getView().findViewById(key_6).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('6');
            }
        });
        getView().findViewById(key_7).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('7');
            }
        });
        getView().findViewById(key_8).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('8');
            }
        });
        getView().findViewById(key_9).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('9');
            }
        });
        // Long press on star sends the bullet character U+2022 instead of '*'; the presenter's
        // letter map has no entry for it, so it is appended as typed.
        getView().findViewById(key_star).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('\u2022');
            }
        });
        // Hash sends '#' on both tap and long press, and the long press appends it directly
        // because '#' has no letter group.
        getView().findViewById(key_hash).setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {

                return getPresenter().digitLongClicked('#');
            }
        });

        ((ImageView) getView().findViewById(R.id.phone)).setOnClickListener(new View.OnClickListener() {
            // The presenter does nothing here when f_2.m returns true for the current number;
            // otherwise it shows progress while the call is placed.
            public final void onClick(final View view) {

                getPresenter().phoneClicked();
            }
        });
        ((ImageView) getView().findViewById(R.id.backspace)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                getPresenter().backspaceClicked();
            }
        });
    }

    /**
     * Replaces the presenter used by every key listener, since the listeners look it up on each
     * press rather than capturing it.
     */
    public final void setPresenter(final DialPresenter dialPresenter) {
        i_2.f(dialPresenter, "<set-?>");
        this.presenter = dialPresenter;
    }

    /**
     * The int argument is ignored, and the presenter always passes 0. The text view is looked up
     * on every call, so this must only run while getView() returns a view.
     */
    public void showNumber(final String text, final int i) {
        i_2.f(text, "text");
        final TextView number_text = (TextView) getView().findViewById(R.id.number_text);
        i_2.b(number_text, "number_text");
        number_text.setText(text);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
     */
    public void showProgress(final boolean visible) {
        final ContentLoadingProgressBar progress = (ContentLoadingProgressBar) getView().findViewById(R.id.progress);
        i_2.b(progress, "progress");
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
