package io.zennedex.client.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import l.p.b.a;
import l.p.c.j_2;

/**
 * Supplies the fragment's argument Bundle to the navigation-args delegate.
 */
public final class CallDetailsFragment$$special$$inlined$navArgs$1 extends j_2 implements a<Bundle> {

    public final Fragment $this_navArgs;


    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // A missing Bundle fails with IllegalStateException, and the message names the fragment,
        // instead of returning null.
        if (arguments == null) {
            StringBuilder message = (new StringBuilder()).append("Fragment ");
            message = message.append(this.$this_navArgs);
            String suffix = " has null arguments";
            throw new IllegalStateException(message.append(suffix).toString());
        } else {
            return arguments;
        }
    }

    public CallDetailsFragment$$special$$inlined$navArgs$1(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }
}
