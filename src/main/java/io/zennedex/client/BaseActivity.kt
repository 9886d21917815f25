/*
 * Sets up every screen: it applies the theme, inflates the layout passed to the constructor, then
 * injects shared managers, the database, the API and the navigator from the application component.
 * Rx subscriptions registered through add are cleared together in onDestroy. checkBuildVersion
 * compares the stored build version with a fixed string and wipes cached data when they differ.
 * Database calls here block the caller until the io-scheduled work finishes.
 */
package io.zennedex.client

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.MaterialToolbar
import com.twilio.audioswitch.AudioSwitch

import io.zennedex.client.data.api.RemoteApi
import io.zennedex.client.database.AppDatabase
import io.zennedex.client.navigation.Navigator
import io.zennedex.client.telephony.TelephonyManager
import io.zennedex.client.telephony.TwilioManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

@SuppressLint("Registered")
open class BaseActivity(private val layoutRes: Int) : AppCompatActivity() {

    /**
     * All lateinit fields below are filled by injection in onCreate, and reading one earlier
     * throws.
     */
    lateinit var permissionsManager: PermissionsManager
    lateinit var twilioAudioSwitch: AudioSwitch
    lateinit var twilioManager: TwilioManager

    lateinit var preferencesManager: PreferencesManager
    lateinit var telephonyManager: TelephonyManager
    lateinit var analyticsManager: AnalyticsManager
    lateinit var remoteApi: RemoteApi
    lateinit var database: AppDatabase
    lateinit var utils: Utils
    lateinit var resourceManager: ResourceManager
    lateinit var navigator: Navigator

    private val compositeDisposable = CompositeDisposable()

    fun checkBuildVersion() {
        Timber.d("Checking latest build version")
        // subscribeOn runs the query on the io scheduler, but blockingGet still makes the caller
        // wait for the result.
        val buildVersion = database.appData().getEntry("build_version").subscribeOn(Schedulers.io()).blockingGet()
        // Any stored value other than exactly "2.1.1" counts as new, so "2.1.0" leads to
        // clearAppData.
        if (buildVersion == "2.1.1") {
            Timber.d("Build version match: $buildVersion")
        }
        else {
            Timber.d("New build version detected: $buildVersion != 2.1.1")
            clearAppData()
        }
    }

    fun clearAppData() {
        preferencesManager.removeHistorySequence()
        Timber.d("Cleared history sequence")
        preferencesManager.removeMessagesSequence()
        Timber.d("Cleared messages sequence")
        // The three table clears run merged, and blockingAwait returns only once all three finish,
        // rethrowing any error.
        Completable.mergeArray(
            database.contacts().clear(),
            database.messages().clear(),
            database.history().clear()
        ).subscribeOn(Schedulers.io()).blockingAwait()
        Timber.d("Cleared database")
        // The version is written last, so if clearing throws, the next checkBuildVersion still
        // sees a mismatch and clears again.
        database.appData().setEntry(AppDataEntry("build_version", "2.1.1")).subscribeOn(Schedulers.io()).blockingAwait()
        Timber.d("Set latest build version 2.1.1")
    }

    fun hideOnBack() {
        // This enabled callback takes over back presses and sends the whole task to the background
        // instead of finishing the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
    }

    fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Subclasses can use the injected fields only after this super call returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation so the layout picks up its
        // attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        (application as MainApplication).component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every added subscription but keeps the container usable for later
        // additions.
        compositeDisposable.clear()
    }

    fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen) {
            window.statusBarColor = resourceManager.getColour(android.R.color.transparent)
            // These flags let content draw under the transparent status bar while the layout stays
            // stable.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.statusBarColor = resourceManager.getColour(R.color.end_gradient)
            // Zero resets all system UI flags.
            window.decorView.systemUiVisibility = 0
        }
    }

    fun setTransparentToolbar(transparent: Boolean) {
        // A height of 0 lets the vertical constraints decide the holder's height.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        params.bottomToTop = R.id.appbar_layout
        if (transparent) {
            // When transparent, the holder starts at the parent top, behind the toolbar; otherwise
            // it starts below the toolbar.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            params.topToBottom = R.id.toolbar
        }
        // The new params replace earlier ones, so only the constraints set here apply.
        findViewById<FrameLayout>(R.id.nav_holder).layoutParams = params
        findViewById<MaterialToolbar>(R.id.toolbar).setBackgroundResource(if (transparent) android.R.color.transparent else R.drawable.ice_gradient)
    }

    fun showError(@StringRes messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show()
    }
}
