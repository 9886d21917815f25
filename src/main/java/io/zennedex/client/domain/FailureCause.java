package io.zennedex.client.domain;

import k.q.c.f_2;

/**
 * Each cause is a single shared INSTANCE, so callers can compare by identity. Unknown is the
 * fallback beside NotConnected and UserNotLogged.
 */
public abstract class FailureCause {

    private FailureCause() {
        //failure cause can be either not connected to the internet, not logged in, or something else
    }

    public /* synthetic */ FailureCause(f_2 marker) {
        this();
    }

    public static final class NotConnected extends FailureCause {

        public static final NotConnected INSTANCE = new NotConnected();

        private NotConnected() {
            super(null);
        }
    }

    public static final class UserNotLogged extends FailureCause {

        public static final UserNotLogged INSTANCE = new UserNotLogged();

        private UserNotLogged() {
            super(null);
        }
    }

    public static final class Unknown extends FailureCause {

        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(null);
        }
    }
}
