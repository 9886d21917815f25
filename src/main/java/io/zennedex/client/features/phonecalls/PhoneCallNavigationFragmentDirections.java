/*
 * Offers NavDirections for the three phone call screens through a static Companion holder, each
 * wrapping only a navigation action id with no arguments.
 */
package io.zennedex.client.features.phonecalls;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.zennedex.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneCallNavigationFragmentDirections {
    /**
     * Single shared Companion; the outer class cannot be instantiated because its constructor is
     * private.
     */
    public static final PhoneCallNavigationFragmentDirections.Companion Companion = new PhoneCallNavigationFragmentDirections.Companion(null);

    private PhoneCallNavigationFragmentDirections() {
    }

    public static final class Companion {
        public final NavDirections goToRinging() {
            return new ActionOnlyNavDirections(R.id.goToRinging);
        }

        public final NavDirections goToIncoming() {
            return new ActionOnlyNavDirections(R.id.goToIncoming);
        }

        public final NavDirections goToOngoing() {
            return new ActionOnlyNavDirections(R.id.goToOngoing);
        }

        private Companion() {
        }

        /**
         * Public constructor taking a DefaultConstructorMarker, used above with null, that just
         * delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
