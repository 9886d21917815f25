/*
 * Screen where the user types a redeem code into a DigitLayout. When the code is complete it goes
 * to a RedeemPresenter, which updates the screen through the RedeemPresenter.View methods
 * implemented here: title, error and wait indicator. onCreateView builds the presenter and
 * onViewCreated wires the controls, so the presenter must exist before the view callbacks run. The
 * presenter is started with the reason read from the navigation arguments.
 */
package io.zennedex.client.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.zennedex.client.BaseFragment;
import io.zennedex.client.R;

import l.k_2;
import l.p.b.l_2;
import l.p.c.i_2;
import l.p.c.j_2;
import l.p.c.r_2;

import q.a.a;

public final class RedeemFragment extends BaseFragment implements RedeemPresenter.View {
    /**
     * Backs getArgs. It is built from the RedeemFragmentArgs class and a NavArgumentsSupplier for
     * this fragment, which throws when the fragment has no argument bundle.
     */
    private final f.r.f_2 argsDelegate = new f.r.f_2<>(r_2.a(RedeemFragmentArgs.class), new NavArgumentsSupplier(this));
    /**
     * Null until onCreateView runs. Reading it through getPresenter earlier ends in a throw
     * instead of a return.
     */
    public RedeemPresenter presenter;

    public RedeemFragment() {
        super(R.layout.fragment_redeem);
    }

    public final RedeemFragmentArgs getArgs() {
        return (RedeemFragmentArgs) this.argsDelegate.getValue();
    }

    public final RedeemPresenter getPresenter() {
        RedeemPresenter redeemPresenter = this.presenter;
        if (redeemPresenter != null) {
            return redeemPresenter;
        }
        i_2.k("presenter");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.f(layoutInflater, "inflater");
        // The presenter is created here, before onViewCreated uses it, and a new one is built each
        // time the view is created again.
        this.presenter = new RedeemPresenter(this, getAnalyticsManager(), getRemoteApi(), getTwilioManager(), getPreferencesManager(), getPermissionsManager());
        setShowToolbar(false);
        setFullScreen(true);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        ((MaterialButton) getView().findViewById(R.id.help_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                RedeemFragment.this.getPresenter().help();
            }
        });
        ((DigitLayout) getView().findViewById(R.id.code)).setFinishedListener(new l_2<String, k_2>() {
            @Override
            public k_2 invoke(String it) {
                i_2.f(it, "it");
                a.d("Redeem code entered");
                RedeemFragment.this.hideKeyboard();
                RedeemFragment.this.getPresenter().redeem(it);
                return k_2.a;
            }
        });
        View digit = getView().findViewById(R.id.digit_1);
        System.out.print(digit);
        // digit_1 is focused before showKeyboard, so the keyboard opens on the first digit field.
        getView().findViewById(R.id.digit_1).requestFocus();
        View digitField = getView().findViewById(R.id.digit_1);
        i_2.b(digitField, "digit_1");
        showKeyboard(digitField);
        // The presenter is started only after the help and code listeners are attached, so its
        // first callbacks find a fully wired screen.
        RedeemPresenter redeemPresenter = this.presenter;
        if (redeemPresenter != null) {
            redeemPresenter.start(getArgs().getReason());
        } else {
            i_2.k("presenter");
            throw null;
        }
    }

    public final void setPresenter(RedeemPresenter redeemPresenter) {
        i_2.f(redeemPresenter, "<set-?>");
        this.presenter = redeemPresenter;
    }

    @Override
    public void setTitle(int i) {
        ((MaterialTextView) getView().findViewById(R.id.title)).setText(i);
    }

    @Override
    public void showError(int i) {
        ((MaterialTextView) getView().findViewById(R.id.prompt)).setText(i);
        ((ConstraintLayout) getView().findViewById(R.id.root)).setBackgroundResource(R.color.red);
        ((ImageView) getView().findViewById(R.id.pulse)).setImageResource(R.drawable.ice_pulse_error);
    }

    @Override
    public void showWait() {
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) getView().findViewById(R.id.progress);
        synchronized (contentLoadingProgressBar) {
            contentLoadingProgressBar.e = -1;
            contentLoadingProgressBar.h = false;
            contentLoadingProgressBar.removeCallbacks(contentLoadingProgressBar.i);
            contentLoadingProgressBar.f = false;
            if (!contentLoadingProgressBar.g) {
                contentLoadingProgressBar.postDelayed(contentLoadingProgressBar.j, 500);
                contentLoadingProgressBar.g = true;
            }
        }
    }

    @Override
    public void hideWait() {
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) getView().findViewById(R.id.progress);
        synchronized (contentLoadingProgressBar) {
            contentLoadingProgressBar.h = true;
            contentLoadingProgressBar.removeCallbacks(contentLoadingProgressBar.j);
            contentLoadingProgressBar.g = false;
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = contentLoadingProgressBar.e;
            long elapsed = currentTimeMillis - startTime;
            // If enough time has passed, or startTime is -1 (as showWait leaves it), the bar is
            // set to 8 (View.GONE) at once. Otherwise the hide is posted for the rest of the 500
            // ms. For example, startTime 1000 and now 1200 give elapsed 200, so the hide runs 300
            // ms later.
            if (elapsed >= 500 || startTime == -1) {
                contentLoadingProgressBar.setVisibility(8);
            } else if (!contentLoadingProgressBar.f) {
                contentLoadingProgressBar.postDelayed(contentLoadingProgressBar.i, 500 - elapsed);
                contentLoadingProgressBar.f = true;
            }
        }
    }

    /**
     * Supplies the fragment's argument bundle to argsDelegate. Fragment arguments that were never
     * set become an IllegalStateException that names the fragment.
     */
    public static final class NavArgumentsSupplier extends j_2 implements l.p.b.a<Bundle> {
        public final Fragment fragment;

        public NavArgumentsSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Bundle invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }
}
