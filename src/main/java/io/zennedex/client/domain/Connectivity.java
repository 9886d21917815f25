package io.zennedex.client.domain;

import k.q.c.f_2;

/**
 * Two states, each a single shared INSTANCE, so callers can compare by identity.
 */
public abstract class Connectivity {

    private Connectivity() {
    }

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public /* synthetic */ Connectivity(f_2 marker) {
        this();
    }


    public static final class Connected extends Connectivity {

        public static final Connected INSTANCE = new Connected();

        private Connected() {
            super(null);
        }

    }

    public static final class Disconnected extends Connectivity {

        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
            super(null);
        }

    }
}
