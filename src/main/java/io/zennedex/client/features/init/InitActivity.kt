/*
 * Sets up the first-run flow screen: onCreate builds an InitFlowComponent from the application's
 * component and injects this activity. It keeps that component so the flow's fragments and dialogs
 * can inject themselves through the inject methods. The navigator is tied to the nav host only
 * between onResume and onPause. A Branch session is started with the launching intent's data on
 * each start, and re-initialised when a new intent arrives.
 */
package io.zennedex.client.features.init

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation

import io.branch.referral.Branch

import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.features.init.completed.InitCompletedDialogFragment
import io.zennedex.client.features.init.di.InitFlowComponent
import io.zennedex.client.features.init.di.InitFlowModule
import io.zennedex.client.features.init.permissions.RequestPermissionDialogFragment
import io.zennedex.client.features.init.redeem.RedeemFragment
import io.zennedex.client.features.init.welcome.WelcomeFragment
import io.zennedex.client.util.setFullscreen

import javax.inject.Inject

class InitActivity : AppCompatActivity() {

    @Inject
    lateinit var navigator: InitNavigator

    /**
     * Null until onCreate runs; any inject call made before then does nothing because of the safe
     * call.
     */
    private var component: InitFlowComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val component: InitFlowComponent = (application as MainApplication).component
            .initFlowComponent(InitFlowModule())
        // Injection happens before super.onCreate, since fragments restored during super.onCreate
        // attach and call back into the inject methods.
        component.inject(this)
        this.component = component

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_init)

        setFullscreen()
    }

    override fun onPause() {
        super.onPause()
        navigator.unBind()
    }

    override fun onResume() {
        super.onResume()
        // Binding in onResume and unbinding in onPause means the navigator holds the activity only
        // while it is resumed. The nav host lookup relies on activity_init, which was set in
        // onCreate.
        navigator.bind(Navigation.findNavController(this, R.id.splashNavHostFragment), this)
    }

    override fun onStart() {
        super.onStart()

        // Start the session with the data of the launching intent
        val session = Branch.sessionBuilder(this)
        // intent?.data is null when the activity was opened without a URI.
        session.withData(intent?.data)
        session.init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent, such as the one in onStart,
        // see this intent rather than the original launch intent.
        setIntent(intent)

        // Restart the session for the new intent
        val session = Branch.sessionBuilder(this)
        session.reInit()
    }

    /**
     * Each inject method forwards the fragment to the shared flow component and is called from
     * that fragment's own attach code.
     */
    internal fun injectWelcomeFragment(fragment: WelcomeFragment) {
        component?.inject(fragment)
    }

    internal fun injectRedeemFragment(fragment: RedeemFragment) {
        component?.inject(fragment)
    }

    internal fun injectRequestPermissionsFragmentDialog(fragment: RequestPermissionDialogFragment) {
        component?.inject(fragment)
    }

    internal fun injectInitCompletedDialogFragment(fragment: InitCompletedDialogFragment) {
        component?.inject(fragment)
    }
}
