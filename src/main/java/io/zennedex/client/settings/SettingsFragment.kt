/*
 * Shows the app's settings screen. It fills debug-only build and device rows and the user's name
 * and phone number, loads the do-not-disturb schedule from the server into the availability row,
 * writes it back on pause, and opens the deactivate dialog. Dependencies are injected in
 * onCreatePreferences, which runs before onViewCreated and onPause read the injected fields. The
 * availabilityLoaded flag ties the fetch in onViewCreated to the save in onPause, so a save
 * happens only after a successful fetch.
 */
package io.zennedex.client.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.zennedex.client.ConfigManager
import io.zennedex.client.DoNotDisturb
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainActivity
import io.zennedex.client.MainApplication
import io.zennedex.client.PreferencesManager
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.data.api.RemoteApi
import io.zennedex.client.formatNumber
import io.zennedex.client.redeem.RedeemPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SettingsFragment : PreferenceFragmentCompat() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by a successful fetch. While it is false, onPause sends nothing, so the server's
     * settings are not overwritten with the row's unloaded values.
     */
    private var availabilityLoaded = false

    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var remoteApi: RemoteApi
    @Inject lateinit var resourceManager: ResourceManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The resource is inflated first so that findPreference works below, and injection must
        // come before the first read of configManager.
        setPreferencesFromResource(R.xml.settings, rootKey)
        (activity?.application as MainApplication).component.inject(this)

        val activity = this.activity as MainActivity
        // Hides the activity's navigation bar while settings are shown; nothing in this class
        // turns it back on.
        activity.setNavbarVisibility(false)

        // The build hash and device id appear only in debug configurations; otherwise both rows
        // are hidden.
        if (configManager.isDebug) {
            findPreference<Preference>("build")?.summary = configManager.getGitHash()
            findPreference<Preference>("device_id")?.summary = preferencesManager.deviceId
        } else {
            findPreference<Preference>("build")?.isVisible = false
            findPreference<Preference>("device_id")?.isVisible = false
        }

        findPreference<Preference>("user-name")?.apply {
            // A null or blank stored name falls back to the unknown-username string.
            title = if (preferencesManager.userName.isNullOrBlank()) resourceManager.getString(
                R.string.preference_unknown_username
            ) else preferencesManager.userName
            // With no stored phone number, the summary is set to null and the row has no subtitle.
            summary =
                preferencesManager.phoneNumber?.let { phoneNumber -> formatNumber(phoneNumber, this.context) }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!availabilityLoaded) return

        // The switch state maps to the server's option names: checked sends "UseSchedule" and
        // unchecked sends "AlwaysAllow". The times and days are sent as the row holds them.
        findPreference<AvailabilityPreference>("availability")?.let { preference ->
            val option = if (preference.isChecked) "UseSchedule" else "AlwaysAllow"
            val startTime = preference.fromTime
            val endTime = preference.toTime
            val restrictedDays = preference.restrictedDays

            val dnd = DoNotDisturb(
                startTime = startTime,
                endTime = endTime,
                option = option,
                restrictedDays = restrictedDays
            )
            // Runs on every pause once the settings have loaded, changed or not. It is not added to
            // compositeDisposable, so onDestroy does not cancel it, and errors are only logged.
            remoteApi.setDoNotDisturb(dnd)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onComplete = { Timber.d("Saved do not disturb settings") }
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findPreference<AvailabilityPreference>("availability")?.let { preference ->
            preference.showLoading(true)
            // The result is observed on the main thread because the callbacks update the row.
            // doAfterTerminate clears the loading state after both success and error. On error the
            // flag stays false, so later pauses save nothing. Only the first five characters of
            // each time are kept, so a startTime of 22:00:00 is shown as 22:00.
            compositeDisposable.add(remoteApi.getDoNotDisturb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { preference.showLoading(false) }
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        showNetworkError()
                    },
                    onSuccess = { dnd ->
                        Timber.d("Got do not disturb settings (${dnd.option})")
                        preference.isChecked = dnd.option == "UseSchedule"
                        preference.restrictedDays = dnd.restrictedDays
                        preference.fromTime = dnd.startTime.take(5)
                        preference.toTime = dnd.endTime.take(5)
                        availabilityLoaded = true
                    }
                )
            )
            // Toggling the enable control updates isChecked, which onPause reads to choose the
            // option it sends.
            preference.setEnableListener { enabled ->
                preference.isChecked = enabled
            }
        }

        // Confirming in the dialog navigates to the redeem screen with reason DEACTIVATE;
        // cancelling only closes the dialog.
        findPreference<DeactivatePreference>("deactivate")?.let { preference ->
            preference.clickListener = {
                val dialog = DeactivateDialog()
                dialog.deactivateListener = { deactivate ->
                    if (deactivate) {
                        // The nav controller is looked up through the dialog fragment rather than
                        // through this fragment.
                        NavHostFragment.findNavController(dialog).navigate(SettingsFragmentDirections.toRedeem(
                            RedeemPresenter.Reason.DEACTIVATE))
                    }
                }
                dialog.show(requireActivity().supportFragmentManager, "deactivate")
            }
        }
    }

    private fun showNetworkError() {
        // requireActivity throws if the fragment is detached. This runs from the fetch's error
        // callback, which cannot fire after onDestroy disposes the fetch.
        ErrorDialog.create(resourceManager.getString(R.string.network_error))
            .show(requireActivity().supportFragmentManager, "dialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a fetch still in flight so that its callbacks never touch the destroyed screen.
        // After dispose, anything added to the container is disposed at once.
        compositeDisposable.dispose()
    }
}
