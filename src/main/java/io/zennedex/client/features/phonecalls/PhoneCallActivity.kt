/*
 * Shows the full-screen call UI for a single call and decides which call screen to open first. In
 * onCreate it builds a phone-call DI component from the application component, injects itself, and
 * keeps the component so that fragments can be injected from it through the inject methods. The
 * injected navigator is bound to this activity's navigation controller, and then the phone number
 * from the launch intent is passed to the view model, which chooses the start screen. The
 * navigator is unbound in onDestroy.
 */
package io.zennedex.client.features.phonecalls

import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation.findNavController
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.features.phonecalls.di.PhoneCallComponent
import io.zennedex.client.features.phonecalls.di.PhoneCallModule
import io.zennedex.client.features.phonecalls.incoming.PhoneCallIncomingFragment
import io.zennedex.client.features.phonecalls.ongoing.PhoneCallOnGoingFragment
import io.zennedex.client.features.phonecalls.ringing.PhoneCallRingingFragment
import io.zennedex.client.util.hideOnBack
import io.zennedex.client.util.setFullscreen
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class PhoneCallActivity : AppCompatActivity() {
    private var component: PhoneCallComponent? = null

    @Inject
    lateinit var viewModelFactory: PhoneCallViewModelFactory

    /**
     * The view model is created lazily, and its factory wraps the injected viewModelFactory, so it
     * must not be touched before component.inject(this) has run in onCreate.
     */
    private val viewModel: PhoneCallViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    @Inject
    lateinit var navigator: PhoneCallNavigator

    /**
     * On API 27 and above, the activity-level screen-on and show-when-locked calls are used and
     * the keyguard is asked to dismiss. Older versions get the equivalent window flags instead,
     * and only that older path also adds FLAG_KEEP_SCREEN_ON.
     */
    private fun attemptToTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)
            val keyguardManager = getSystemService(KeyguardManager::class.java)
            keyguardManager?.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    /**
     * Injection happens before super.onCreate so that the component and navigator are already set
     * if fragments restored during super.onCreate ask to be injected through the methods below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as MainApplication).component.phoneCallComponent(
            PhoneCallModule()
        )
        component.inject(this)
        this.component = component

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_call)
        hideOnBack()
        setFullscreen()
        attemptToTurnScreenOn()

        // Binding must come before onLoad, because the view model navigates through this navigator
        // as soon as its coroutine runs.
        navigator.bind(findNavController(this, R.id.callNavHostFragment), this)
        val phoneNumber = PhoneCallsNavArguments.INSTANCE.getPhoneNumberFromIntent(intent)
        viewModel.onLoad(phoneNumber)
    }

    override fun onBackPressed() {
        //Prevent back from working
    }

    /**
     * The navigator is unbound before super.onDestroy so that it does not keep a reference to this
     * activity or its navigation controller.
     */
    override fun onDestroy() {
        navigator.unBind()
        super.onDestroy()
    }

    /**
     * Each inject method does nothing if called before onCreate has stored the component, because
     * of the safe call.
     */
    fun injectPhoneCallIncomingFragment(fragment: PhoneCallIncomingFragment){
        component?.inject(fragment)
    }

    fun injectPhoneCallOnGoingFragment(fragment: PhoneCallOnGoingFragment){
        component?.inject(fragment)
    }

    fun injectPhoneCallRingingFragment(fragment: PhoneCallRingingFragment){
        component?.inject(fragment)
    }


}
