/*
 * Helpers for activities. They create a lazily inflated view binding from the activity's layout
 * inflater and check whether any permission in a list needs a rationale. They also make Back send
 * the task to the background and make the status bar transparent while laying content out beneath
 * it. Each helper is a static method that takes the activity as its first argument.
 */
package io.zennedex.client.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtensionsKt {
    /**
     * Nothing is inflated here. The returned Lazy runs bindingInflater on first access and caches
     * the binding, so the inflater runs at most once per returned Lazy.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> viewBinding(final AppCompatActivity activity, final Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$viewBinding");
        Intrinsics.checkParameterIsNotNull(bindingInflater, "bindingInflater");
        final class ViewBindingInitializer extends Lambda<T> implements kotlin.jvm.functions.Function0<T> {
            ViewBindingInitializer() {
                super(0);
            }

            @Override
            public final T invoke() {
                // The inflater is read from the activity at first access, not when viewBinding is
                // called.
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "layoutInflater");
                return bindingInflater.invoke(layoutInflater);
            }
        }
        kotlin.jvm.functions.Function0<T> initializer = new ViewBindingInitializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * Returns true as soon as any listed permission wants a rationale, and false for an empty list
     * or when none does.
     */
    public static final boolean shouldShowRequestPermissionsRationale(Activity receiver, List<String> permissionNames) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$shouldShowRequestPermissionsRationale");
        Intrinsics.checkParameterIsNotNull(permissionNames, "permissionNames");
        for (String permissionName : permissionNames) {
            if (receiver.shouldShowRequestPermissionRationale(permissionName)) {
                return true;
            }
        }
        return false;
    }

    public static final void hideOnBack(final AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$hideOnBack");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        final boolean enabled = true;
        // Enabled from creation, so Back is intercepted immediately. OnBackPressedDispatcher
        // prefers the most recently added enabled callback, so a callback added later takes over.
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // moveTaskToBack(true) sends the whole task to the background instead of finishing
                // the activity, so the activity stays alive.
                activity.moveTaskToBack(true);
            }
        };
        dispatcher.addCallback(callback);
    }

    public static final void setFullscreen(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$setFullscreen");
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // A transparent status bar combined with the layout flags set below lets the content show
        // through under the status bar.
        window.setStatusBarColor(activity.getColor(android.R.color.transparent));
        window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.getDecorView().setSystemUiVisibility(1280);
    }
}
