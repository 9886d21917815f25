package io.zennedex.client.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;

import f.a.b;
import f.b.c.f_2;

import java.util.List;

import k.c;
import k.q.b.l_2;
import k.q.c.j_2;
import k.q.c.k_2;

public final class ActivityExtensionsKt {
    /**
     * The inflater is read only when the initializer's invoke runs, not during this call.
     */
    public static final <T extends f.a0.a> c<T> viewBinding(final f_2 activity, final l_2<? super LayoutInflater, ? extends T> bindingInflater) {
        j_2.f(activity, "$this$viewBinding");
        j_2.f(bindingInflater, "bindingInflater");
        final class ViewBindingInitializer extends k_2 implements k.q.b.a<T> {
            ViewBindingInitializer() {
                super(0);
            }

            @Override
            public final T invoke() {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                j_2.b(layoutInflater, "layoutInflater");
                return bindingInflater.invoke(layoutInflater);
            }
        }
        k.q.b.a<T> initializer = new ViewBindingInitializer();
        j_2.e(initializer, "initializer");
        return new k.l_2<>(initializer);
    }

    /**
     * Returns true if at least one permission needs a rationale and stops at the first match. An
     * empty list gives false.
     */
    public static final boolean shouldShowRequestPermissionsRationale(Activity receiver, List<String> permissionNames) {
        j_2.f(receiver, "$this$shouldShowRequestPermissionsRationale");
        j_2.f(permissionNames, "permissionNames");
        for (String permissionName : permissionNames) {
            if (receiver.shouldShowRequestPermissionRationale(permissionName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Installs an always-enabled back callback that sends the whole task to the background instead
     * of finishing the activity. Passing true lets this work even when the activity is not the
     * task root.
     */
    public static final void hideOnBack(final f_2 activity) {
        j_2.f(activity, "$this$hideOnBack");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        final boolean enabled = true;
        b callback = new b(enabled) {
            @Override
            public void handleOnBackPressed() {
                activity.moveTaskToBack(true);
            }
        };
        dispatcher.b_3.add(callback);
        callback.addCancellable(dispatcher.new a(callback));
    }

    /**
     * Makes the status bar transparent and lets content lay out behind it.
     */
    public static final void setFullscreen(f_2 activity) {
        j_2.f(activity, "$this$setFullscreen");
        Window window = activity.getWindow();
        j_2.b(window, "window");
        window.setStatusBarColor(activity.getColor(android.R.color.transparent));
        // The 1280 below is 256 + 1024, the two flags named beside it: the layout stays stable
        // while content draws under the status bar.
        window = activity.getWindow();
        j_2.b(window, "window");
        // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.getDecorView().setSystemUiVisibility(1280);
    }
}
