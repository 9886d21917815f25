/*
 * Lifecycle observer contract whose onCreate and onDestroy are bound to the ON_CREATE and
 * ON_DESTROY events. DefaultImpls holds empty static versions of both, so an implementer that
 * forwards to them does nothing on either event.
 */
package io.zennedex.client.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface ViewBindingLifecycleObserver extends LifecycleObserver {

    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void onCreate(ViewBindingLifecycleObserver viewBindingLifecycleObserver) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void onDestroy(ViewBindingLifecycleObserver viewBindingLifecycleObserver) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
