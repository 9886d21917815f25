/*
 * Routes the init flow's screens. bind stores a NavController and a host Activity, the two go-to
 * methods act on them, and unBind clears both. Each navigation method does nothing while its
 * target is unbound, so calls made before bind or after unBind are dropped without failing.
 */
package io.zennedex.client.features.init;

import android.app.Activity;
import android.content.Intent;

import androidx.navigation.NavController;

import androidx.navigation.NavDirections;

import io.zennedex.client.MainActivity;
import io.zennedex.client.features.init.welcome.WelcomeFragmentDirections;
import io.zennedex.client.features.init.welcome.WelcomeNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class InitNavigator implements WelcomeNavigator {

    private NavController navController;
    private Activity hostActivity;

    /**
     * Both arguments are checked non-null, so a null throws before either field changes.
     */
    public final void bind(NavController newNavController, Activity newHostActivity) {
        Intrinsics.checkParameterIsNotNull(newNavController, "newNavController");
        Intrinsics.checkParameterIsNotNull(newHostActivity, "newHostActivity");
        navController = newNavController;
        hostActivity = newHostActivity;
    }

    @Override
    public void goToRedeemScreen() {
        // Copied into a local so the null check and the navigate call see the same reference.
        NavController navController = this.navController;
        if (navController != null) {
            NavDirections navDirections = WelcomeFragmentDirections.Companion.toRedeemFragment();
            navController.navigate(navDirections);
        }
    }

    @Override
    public void goToMainScreen() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            // finish follows startActivity so back navigation from MainActivity does not return to
            // the host.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    /**
     * Clearing drops the references to the controller and the Activity; later navigation calls
     * become no-ops.
     */
    public final void unBind() {
        navController = null;
        hostActivity = null;
    }
}
