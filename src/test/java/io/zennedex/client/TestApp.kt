package io.zennedex.client

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import io.zennedex.client.data.PreferencesManager
import io.zennedex.client.data.api.ZennedexApi
import io.zennedex.client.data.repository.onboarding.OnBoardingStateDb
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * Test support: the stand-in backend in-process on a free port, the app's setting pointed at it, and
 * a registration behind the licence check made the way the app stores one.
 */
object TestApp {
    const val DEVICE = "device-1"
    const val NUMBER = "+447700900123"

    val backend: StandInBackend by lazy {
        StandInBackend().start().also { System.setProperty(ZennedexApi.BASE_URL_PROPERTY, it.baseUrl) }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** A fresh backend state and store for each test; the app itself is new for each test. */
    fun reset() {
        backend.devices.clear()
        backend.products.clear()
        BillingClient.products.clear()
        BillingClient.ownedPurchases.clear()
    }

    /** Test code adds the device to the backend and the registration to the app's preferences. */
    fun signIn(): StandInBackend.Device {
        val device = StandInBackend.Device(NUMBER)
        backend.devices[DEVICE] = device
        PreferencesManager(context).run {
            setDeviceId(DEVICE)
            setPhoneNumber(NUMBER)
            setAccessToken("twilio-token")
        }
        runBlocking {
            OnBoardingStateDb(context).setPermissionsShownState(true)
            OnBoardingStateDb(context).setOnBoardingSuccessShownState(true)
        }
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        return device
    }

    fun grant(vararg permissions: String) = shadowOf(context as Application).grantPermissions(*permissions)

    /** Answers the activity's pending permission request as the system's permission screen does. */
    fun answerPermissionRequest(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra(REQUEST_PERMISSIONS_NAMES)!!
        if (granted) grant(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
    }

    private const val REQUEST_PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    private const val REQUEST_PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

    /** Runs the main looper until [condition] holds; the app's network and database work runs on other threads. */
    fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The visible views, one a line: class, id and text. */
    fun screen(root: View): String = buildString {
        fun dump(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            appendLine("  ".repeat(depth) + listOf(view.javaClass.simpleName, id, (view as? TextView)?.text ?: "").joinToString(" ").trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
        dump(root, 0)
    }
}
