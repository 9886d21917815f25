package io.zennedex.client.redeem;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import l.p.b.a;
import l.p.c.j_2;

/**
 * Supplies the fragment's argument bundle to the navigation argument delegate in RedeemFragment.
 */
public final class RedeemFragment$$special$$inlined$navArgs$1 extends j_2 implements a<Bundle> {
    public final Fragment $this_navArgs;

    public RedeemFragment$$special$$inlined$navArgs$1(Fragment fragment) {
        super(0);
        $this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments == null) {
            // A fragment created without arguments fails here instead of producing default
            // arguments.
            throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
        }
        return arguments;
    }
}
