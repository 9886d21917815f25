/*
 * Carries out phone call navigation by acting on whatever NavController and Activity were last
 * bound. bind must run before any navigation takes effect, and every method checks its reference
 * for null and does nothing when unbound. Moves between call screens go through the NavController,
 * while leaving the call or opening system settings acts on the host activity.
 */
package io.zennedex.client.features.phonecalls;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import io.zennedex.client.R;
import io.zennedex.client.features.phonecalls.incoming.IncomingNavigator;
import io.zennedex.client.features.phonecalls.ongoing.OnGoingNavigator;
import io.zennedex.client.features.phonecalls.ringing.RingingNavigator;

public final class PhoneCallNavigator implements RingingNavigator, OnGoingNavigator, IncomingNavigator {
    private NavController navController;
    private Activity hostActivity;

    public final void bind(NavController newNavController, Activity newHostActivity) {
        this.hostActivity = newHostActivity;
        this.navController = newNavController;
    }

    /**
     * Clearing both stops later calls from acting on a stale activity or controller.
     */
    public final void unBind() {
        this.navController = null;
        this.hostActivity = null;
    }

    public void exitPhoneCall() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            // finishAndRemoveTask ends the activity and also removes its task from recents.
            activity.finishAndRemoveTask();
        }

    }

    public void goToOngoingCall() {
        NavController it = this.navController;
        if (it != null) {
            // Unlike goToIncoming and goToRinging, this move fades in and out using the options
            // below.
            it.navigate(
                    R.id.phoneCallOnGoingFragment,
                    null,
                    this.buildAnimationNavOptions());
        }

    }

    private final NavOptions buildAnimationNavOptions() {
        // All four transitions use the same fade pair, and single-top is off, so a new copy of the
        // destination is pushed even when it is already on top.
        NavOptions navOptions = (new NavOptions.Builder())
                .setLaunchSingleTop(false)
                .setEnterAnim(R.anim.fragment_enter_alpha_in)
                .setExitAnim(R.anim.fragment_exit_alpha_out)
                .setPopEnterAnim(R.anim.fragment_enter_alpha_in)
                .setPopExitAnim(R.anim.fragment_exit_alpha_out)
                .build();
        return navOptions;
    }

    public final void goToIncoming() {
        NavController it = this.navController;
        if (it != null) {
            it.navigate(
                    R.id.phoneCallIncomingFragment,
                    null,
                    null);
        }

    }

    public void goToSystemSettings() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            Intent systemIntent = new Intent();
            systemIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            systemIntent.addCategory("android.intent.category.DEFAULT");
            // The package URI points the settings screen at this app's own details page.
            systemIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            // These flags run settings in a new task that is dropped once the user leaves it and
            // stays out of recents; the call activity then finishes itself.
            systemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            systemIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            systemIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(systemIntent);
            activity.finish();
        }

    }

    public final void goToRinging(String phoneNumber) {
        Bundle args = PhoneCallsNavArguments.INSTANCE.toArgs(phoneNumber);
        NavController it = this.navController;
        if (it != null) {
            it.navigate(
                       R.id.phoneCallRingingFragment, args, null);
        }

    }
}
