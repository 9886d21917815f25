/*
 * Drives InitActivity under Robolectric through onboarding: the welcome screen's purchase offer,
 * restoring an owned subscription, entering a redeem code, and the permission and completion
 * dialogs for a device that is already registered. Each test seeds what the activity reads as it
 * starts, then calls launch. The seeded data is the TestApp backend's product list, the
 * BillingClient product and owned-purchase lists, or PreferencesManager. Each step then polls with
 * TestApp.waitFor until the expected view state appears. The refused-payment tests end by checking
 * that the backend's devices list stayed empty.
 */
package io.zennedex.client.features.init

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.TestApp.waitFor
import io.zennedex.client.data.PreferencesManager
import io.zennedex.client.data.api.SubscriptionsTypeResponse
import io.zennedex.client.features.init.permissions.RequestPermissionsViewModel
import io.zennedex.client.features.init.redeem.DigitLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Set only by launch, so text, shown and dialog must not be called before it.
     */
    private lateinit var activity: InitActivity

    @Before
    fun setUp() = TestApp.reset()

    private fun launch() {
        // setup() takes the activity through create, start and resume, so views exist when this
        // returns; anything the screen reads at start must be seeded first.
        activity = Robolectric.buildActivity(InitActivity::class.java).setup().get()
    }

    /**
     * Throws if the id is not in the current layout, unlike shown, which treats a missing view as
     * not shown.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Checks only this view's own visibility, not its parents'.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE

    /** The product that the backend lists and the store describes. */
    private fun offerMonthly() {
        TestApp.backend.products += SubscriptionsTypeResponse.SubscriptionData("io.zennedex.client", "01_monthly", "active", "subscription")
        // The price given here is what the welcome test waits for on the purchase button.
        BillingClient.products += SkuDetails("""{"productId":"01_monthly","type":"subs","title":"Monthly","price":"£4.99"}""")
    }

    private fun dialog(tag: String): DialogFragment? {
        // Each top-level fragment is listed after its child fragments, so hosts covers two levels.
        val hosts = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
        // Adding the hosts' children reaches a third level, where a dialog shown from a nested
        // fragment sits; the first match by tag wins.
        return (hosts + hosts.flatMap { it.childFragmentManager.fragments }).filterIsInstance<DialogFragment>()
            .firstOrNull { it.tag == tag }
    }

    @Test
    fun theWelcomeScreenOffersTheServersProductAndAPurchaseEndsUnpaid() {
        offerMonthly()
        launch()
        waitFor { shown(R.id.btn_purchase) && text(R.id.btn_purchase).contains("£4.99") }

        // No purchase completes in this setup, so the click ends on the purchase error subtitle
        // with no device registered.
        activity.findViewById<View>(R.id.btn_purchase).performClick()
        waitFor { text(R.id.txt_subtitle) == activity.getString(R.string.welcome_purchase_error) }
        assertTrue(TestApp.backend.devices.isEmpty())
    }

    @Test
    fun withNoProductOnOfferTheWelcomeScreenSaysSo() {
        launch()
        waitFor { text(R.id.txt_subtitle) == activity.getString(R.string.welcome_purchase_no_active) }
        assertFalse(shown(R.id.btn_purchase))
    }

    @Test
    fun anOwnedSubscriptionIsRestoredAndTheServerRefusesIt() {
        offerMonthly()
        // An owned, unacknowledged purchase of the offered product, which makes the recover button
        // appear.
        BillingClient.ownedPurchases += Purchase("""{"productId":"01_monthly","purchaseToken":"token-1","orderId":"order-1","purchaseState":1,"acknowledged":false}""", "")
        launch()
        waitFor { shown(R.id.btn_recover_subscription) }

        activity.findViewById<View>(R.id.btn_recover_subscription).performClick()
        waitFor { text(R.id.txt_subtitle) == activity.getString(R.string.welcome_error_registering_user) }
        // single() also checks that exactly one owned purchase remains, and that it was never
        // acknowledged after the refusal.
        assertFalse(BillingClient.ownedPurchases.single().isAcknowledged)
        assertTrue(TestApp.backend.devices.isEmpty())
    }

    @Test
    fun aRedeemCodeIsRefusedAndAnIncompleteOneIsNotSent() {
        launch()
        waitFor { shown(R.id.btn_redeem) }
        activity.findViewById<View>(R.id.btn_redeem).performClick()
        waitFor { activity.findViewById<DigitLayout>(R.id.code) != null }
        val code = activity.findViewById<DigitLayout>(R.id.code)

        // With only three digits the code is not sent, so the prompt stays unchanged and no
        // progress shows.
        code.setValue("123")
        waitFor { true }
        assertEquals(activity.getString(R.string.redeem_prompt), text(R.id.prompt))
        assertFalse(shown(R.id.progress))

        // A full six-digit code is sent and refused, which leaves no device on the backend and no
        // device id in preferences.
        code.setValue("123456")
        waitFor { text(R.id.prompt) == activity.getString(R.string.redeem_error) }
        assertTrue(TestApp.backend.devices.isEmpty())
        assertEquals(null, PreferencesManager(activity).deviceId)
    }

    @Test
    fun aRegisteredUserGrantsThePermissionsAndFinishesOnboarding() {
        // Stored device id, number and token mark the user as registered, so launch goes to the
        // permission dialog.
        PreferencesManager(TestApp.context).run {
            setDeviceId(TestApp.DEVICE)
            setPhoneNumber(TestApp.NUMBER)
            setAccessToken("twilio-token")
        }
        launch()
        waitFor { dialog("RequestPermissionDialogFragment")?.dialog?.isShowing == true }
        val permissions = dialog("RequestPermissionDialogFragment")!!
        // The permissions still to ask for are read on another thread; the first one's step is then set.
        waitFor { ViewModelProvider(permissions)[RequestPermissionsViewModel::class.java].state.value != null }
        // Two permission steps: each click starts a request for a result, and the request is
        // answered as granted.
        repeat(2) {
            permissions.dialog!!.findViewById<View>(R.id.continue_button).performClick()
            // peek leaves the started activity queued for answerPermissionRequest.
            waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
            TestApp.answerPermissionRequest(activity, granted = true)
        }

        waitFor { dialog("InitCompletedDialogFragment")?.dialog?.isShowing == true }
        dialog("InitCompletedDialogFragment")!!.dialog!!.findViewById<View>(R.id.start_button).performClick()
        // nextStartedActivity takes from the queue, so this waits until the started activity is
        // MainActivity.
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }
}
