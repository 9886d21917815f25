package io.zennedex.client.features.init.welcome;

import f.q.a;
import f.q.l_2;

import io.zennedex.client.R;

import k.q.c.f_2;

public final class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * Only reached through Companion = new Companion(null), and the argument is ignored.
     */
    public Companion(f_2 defaultConstructorMarker) {
      this();
    }

    /**
     * Returns a new object holding R.id.toRedeemFragment on each call. Renaming that id stops this
     * from compiling.
     */
    public final l_2 toRedeemFragment() {
      return new a(R.id.toRedeemFragment);
    }
  }
}
