/*
 * Checks what MainActivity does when it opens for a registered device. It lands on the calls tab,
 * signs out a device the backend no longer lists, and leads the phone-state permission prompt
 * either to phone account registration or to the app's settings page. Each test starts from
 * TestApp.reset, then signIn puts the device on the backend and the registration in the app's
 * preferences.
 */
package io.zennedex.client

import android.Manifest
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import androidx.navigation.Navigation
import io.zennedex.client.TestApp.waitFor
import io.zennedex.client.data.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun behindTheLicenceCheckMainActivityOpensOnTheCallsTab() {
        TestApp.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After reset the backend holds no calls for this device, so the empty-history view is
        // what the finished first screen shows.
        waitFor { activity.findViewById<View>(R.id.empty_call_history)?.isShown == true }

        assertEquals(R.id.calls_fragment, Navigation.findNavController(activity, R.id.nav_host).currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aDeviceTheServerDoesNotHoldIsSignedOutOnResume() {
        TestApp.signIn()
        // Clearing the devices after signIn leaves the preferences naming a device the backend no
        // longer holds.
        TestApp.backend.devices.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitFor { activity.isFinishing }
        // The activity finishing is not enough; the stored device id must also be gone.
        assertNull(PreferencesManager(activity).deviceId)
    }

    private fun promptForPhoneState(systemWillAsk: Boolean): MainActivity {
        TestApp.signIn()
        // Denying READ_PHONE_STATE brings up the app's own prompt; systemWillAsk sets what
        // shouldShowRequestPermissionRationale returns, and that choice selects the branch each
        // test below checks.
        shadowOf(TestApp.context as android.app.Application).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(TestApp.context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, systemWillAsk)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.confirm_button)?.isShown == true }
        activity.findViewById<View>(R.id.confirm_button).performClick()
        return activity
    }

    @Test
    fun thePhoneStatePromptLeadsToTheTelecomRegistration() {
        val activity = promptForPhoneState(systemWillAsk = true)
        // Robolectric shows the permission request as an activity started for result, which
        // answerPermissionRequest then answers as granted.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        TestApp.answerPermissionRequest(activity, granted = true)

        val telecom = activity.getSystemService(TelecomManager::class.java)
        waitFor { shadowOf(telecom).allPhoneAccounts.isNotEmpty() }
        // Exactly one phone account is expected, and it must belong to the app's own package.
        assertEquals(activity.packageName, shadowOf(telecom).allPhoneAccounts.single().accountHandle.componentName.packageName)
    }

    @Test
    fun whenTheSystemWillNotAskAgainThePromptOpensTheAppSettings() {
        val activity = promptForPhoneState(systemWillAsk = false)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // With no system dialog left to ask, the prompt must send the user to the app details
        // settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
