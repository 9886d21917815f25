/*
 * Lists the navigation actions out of the redeem screen. Companion.toCalls returns a new action
 * built from R.id.toCalls, and the private constructor keeps the outer class from being
 * instantiated.
 */
package io.zennedex.client.redeem;

import f.r.a;
import f.r.o_2;

import io.zennedex.client.R;

import l.p.c.f_2;

public final class RedeemFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private RedeemFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        public final o_2 toCalls() {
            return new a(R.id.toCalls);
        }
    }
}
