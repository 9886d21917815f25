/*
 * Exposes navigation from the welcome screen through a static companion object. toRedeemFragment
 * returns a new action-only direction that carries the toRedeemFragment action id and no
 * arguments.
 */
package io.zennedex.client.features.init.welcome;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.zennedex.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * Ignores its marker argument and delegates to the private constructor; the static Companion
     * field is built through it with null.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final NavDirections toRedeemFragment() {
      return new ActionOnlyNavDirections(R.id.toRedeemFragment);
    }
  }
}
