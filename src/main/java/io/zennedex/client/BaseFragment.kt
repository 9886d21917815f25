/*
 * Base class for screens: it inflates the given layout, fills its injected services when attached,
 * and applies per-screen window settings (status bar, toolbar, nav bar, soft input mode) each time
 * it resumes. Subclasses set the public flags and menuOptions before the view is created and
 * resumed so that onCreateView and onResume pick them up. One shared options menu is inflated and
 * filtered by menuOptions. The settings item navigates to settings and every other item goes to
 * menuListener. The window's first soft input mode is remembered and put back in onPause.
 */
package io.zennedex.client

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import io.zennedex.client.data.DataRepository
import io.zennedex.client.data.ZennedexClipboardManager
import io.zennedex.client.data.api.RemoteApi
import io.zennedex.client.database.AppDatabase
import io.zennedex.client.navigation.Navigator

import javax.inject.Inject

import timber.log.Timber

/**
 * layoutRes is inflated in onCreateView without attaching to the container, and the result is kept
 * in rootView.
 */
open class BaseFragment(@LayoutRes val layoutRes: Int) : Fragment(), BaseView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var clipboardManager: ZennedexClipboardManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var remoteApi: RemoteApi

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Context received in onAttach.
     */
    lateinit var safeContext: Context

    /**
     * Class simple name, computed on first use and only used to tag the create and destroy log
     * lines.
     */
    private val name: String by lazy {
        this::class.java.simpleName
    }

    lateinit var rootView: View

    /** The menu options that are active */
    var menuOptions: List<Int> = emptyList()

    /** The original soft input mode for the window */
    private var originalSoftInputMode: Int? = null

    /** Delegate function for handling menu list options. */
    var menuListener: ((optionId: Int) -> Unit)? = null

    var optionsMenu: Menu? = null

    /** Hide or show the toolbar */
    var showToolbar: Boolean = true

    /** Hide or show the navbar */
    var showNav: Boolean = false

    /** Set the fragment to full screen */
    var fullScreen: Boolean = false

    /** Set the toolbar color */
    var transparentToolbar: Boolean = false

    override val navController: NavController
        get() = NavHostFragment.findNavController(this)

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * A non-null value is applied to the window at once. The window's mode before the first change
     * is saved so onPause can restore it. Setting null stores null and leaves the window as it is.
     */
    var softInputMode: Int? = null
        set(value) {
            field = value
            value?.let {
                if (originalSoftInputMode == null) {
                    originalSoftInputMode = activity?.window?.attributes?.softInputMode
                }
                activity?.window?.softInputMode = it
            }
        }

    override fun onAttach(context: Context) {
        // Stored before injection so the context is available to members as soon as attach begins;
        // injection then fills every @Inject field before super.onAttach runs.
        safeContext = context

        (activity?.application as MainApplication).component.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("$name created")
        rootView = inflater.inflate(layoutRes, container, false)

        // The menu is only requested when options were set before this point. With the default
        // empty list, onCreateOptionsMenu is not requested from here.
        setHasOptionsMenu(menuOptions.isNotEmpty())

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("$name destroyed")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        // Every item in the shared menu is inflated, then updateOptionsMenu hides those whose ids
        // are not in menuOptions.
        inflater.inflate(R.menu.options_menu, menu)
        updateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_settings -> {
                navController.navigate(R.id.settings_fragment)
            }
            else -> {
                menuListener?.invoke(item.itemId)
            }
        }
        // Every selection is reported as handled, including ids that menuListener ignores or when
        // no listener is set.
        return true
    }

    override fun onPause() {
        super.onPause()
        // Puts back the mode saved before this fragment changed it, so the next screen does not
        // inherit it.
        originalSoftInputMode?.let { activity?.window?.softInputMode = it }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume because another screen may have changed the shared activity
        // window meanwhile.
        setFullscreen(requireActivity(), fullScreen)

        val activity = requireActivity() as MainActivity
        activity.setNavbarVisibility(showNav)
        activity.setTransparentToolbar(transparentToolbar)

        val actionBar = activity.supportActionBar
        if (showToolbar) {
            actionBar?.show()
        } else {
            actionBar?.hide()
        }

        // Records the window's soft input mode once, before this fragment changes it with
        // softInputMode, so onPause can put it back. This fragment's mode is then re-applied.
        if (originalSoftInputMode == null) {
            originalSoftInputMode = activity?.window?.attributes?.softInputMode
        }
        // Re-applies this fragment's mode after a pause restored the original.
        softInputMode?.let { activity.window.softInputMode = it }
    }

    override fun setTitle(title: String) {
        (requireActivity() as? MainActivity)?.title = title
    }

    override fun showDialog(dialog: BaseDialog) {
        // Skips the dialog when the fragment is not attached, because requireActivity would throw.
        if (!isAdded) return

        try {
            dialog.show(requireActivity().supportFragmentManager, "dialog")
        } catch (err: IllegalStateException) {
            // State exceptions while showing the dialog are ignored
        }
    }

    override fun showError(@StringRes message: Int) {
        showDialog(ErrorDialog.create(resourceManager.getString(message)))
    }

    override fun showNetworkError() {
        showError(R.string.network_error)
    }

    /**
     * Uses rootView's window token, so onCreateView must have run first.
     */
    override fun hideKeyboard() {
        (safeContext.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(
            rootView.windowToken,
            0
        )
    }

    fun showKeyboard(view: View) {
        safeContext.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun checkAndStartActivity(intent: Intent) {
        // Starts the activity only if some app can handle the intent; otherwise nothing happens
        // and the caller is not told.
        if (intent.resolveActivity(safeContext.packageManager) != null) {
            startActivity(intent)
        }
    }

    /** Sets the options for this menu */
    fun setOptions(options: List<Int>) {
        menuOptions = options
        updateOptionsMenu()
    }

    /** Set up options menu, update menu items */
    fun updateOptionsMenu() {
        // Posted to the UI thread so setOptions may be called from any thread. If the activity is
        // gone, or the menu has not been created yet, nothing changes now, and onCreateOptionsMenu
        // applies the current list later.
        activity?.runOnUiThread {
            optionsMenu?.let { menu ->
                menu.children.forEach { item ->
                    item.isVisible = menuOptions.contains(item.itemId)
                }
            }
        }
    }

    /** Sets the fragment to full screen or shows the status bar */
    @Suppress("DEPRECATION")
    private fun setFullscreen(activity: Activity, fullscreen: Boolean) {
        // Fullscreen makes the status bar transparent and lays content out behind it. Otherwise
        // the status bar gets the end_gradient colour, and setting the flags to 0 clears every
        // system UI flag.
        if (fullscreen) {
            activity.window.apply {
                statusBarColor = resourceManager.getColour(android.R.color.transparent)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            activity.window.apply {
                statusBarColor = resourceManager.getColour(R.color.end_gradient)
                decorView.systemUiVisibility = 0
            }
        }
    }
}
