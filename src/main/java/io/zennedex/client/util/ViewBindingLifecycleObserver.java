package io.zennedex.client.util;

import f.n.h_2;
import f.n.l_2;
import f.n.u;

public interface ViewBindingLifecycleObserver extends l_2 {

    /**
     * Empty static bodies make both hooks no-ops by default, so implementers override only the
     * lifecycle events they need.
     */
    final class DefaultImpls {
        @u(h_2.a.ON_CREATE)
        public static void onCreate(ViewBindingLifecycleObserver viewBindingLifecycleObserver) {
        }

        @u(h_2.a.ON_DESTROY)
        public static void onDestroy(ViewBindingLifecycleObserver viewBindingLifecycleObserver) {
        }
    }

    @u(h_2.a.ON_CREATE)
    void onCreate();

    @u(h_2.a.ON_DESTROY)
    void onDestroy();
}
