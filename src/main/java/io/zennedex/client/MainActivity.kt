/*
 * Hosts the app's navigation graph under a toolbar and a bottom navigation bar, and drives a
 * permission flow from MainViewModel's state. Dependencies are injected before creation, and
 * navigation setup then wires the toolbar, the bar and destination listeners that switch bar
 * visibility and toolbar style for each screen. View model states become either a permission
 * prompt view or a system permission request, whose result goes back to the view model, and a view
 * model event closes the activity. The navigator is bound to the nav controller in onResume and
 * unbound in onPause.
 */
package io.zennedex.client

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.AppBarConfiguration
import io.zennedex.client.features.dialogs.RequestCustomPermissionDialog
import io.zennedex.client.navigation.Navigator
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.shouldShowRequestPermissionsRationale
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Tags the system permission request so onRequestPermissionsResult can tell its result
         * apart from others.
         */
        private const val PERMISSIONS_REQUEST_CODE = 1986
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Screens reached from the bottom bar; they show the bar and the action bar, and arriving at
     * one notifies the view model.
     */
    private val topDestinations = listOf(
        R.id.calls_fragment,
        R.id.chats_fragment,
        R.id.contacts_fragment,
        R.id.voicemail_fragment
    )
    /**
     * Treating these as top-level means the toolbar shows no up arrow on them.
     */
    private val appBarConfiguration =
        AppBarConfiguration(topDestinations.toSet())

    //ViewModel
    @Inject
    lateinit var viewModelFactory: MainViewModelFactory
    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * injection in onCreate.
     */
    private val viewModel by viewModels<MainViewModel> {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    //region Navigation
    private fun setUpNavigation(nav: BottomNavigationView, toolbar: Toolbar) {
        val navController = Navigation.findNavController(this, R.id.nav_host)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            //Handle visibilities
            updateStateFromDestination(destination)
        }

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        //configure nav bar
        NavigationUI.setupWithNavController(nav, navController)
    }

    private fun updateStateFromDestination(destination: NavDestination) {
        // Top destinations restore what detail screens may have changed: a visible bar, a shown
        // action bar and an opaque toolbar. Destinations matched neither here nor below keep
        // whatever state the previous screen left.
        if (topDestinations.contains(destination.id)) {
            setNavbarVisibility(true)
            supportActionBar?.show()
            setTransparentToolbar(false)
        }

        when (destination.id) {
            R.id.settings_fragment,
            R.id.call_details_fragment,
            R.id.new_call_fragment,
            R.id.group_details_fragment,
            R.id.contact_details_fragment -> {
                setNavbarVisibility(false)
            }
            // Also forces the opaque toolbar in case the previous screen made it transparent.
            R.id.new_contact_fragment -> {
                setNavbarVisibility(false)
                setTransparentToolbar(false)
            }
            else -> { /* nothing to do */
            }
        }
    }

    /**
     * Falls back to the default up handling when the nav controller has nothing to navigate up to.
     */
    override fun onSupportNavigateUp() =
        NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host), appBarConfiguration) || super.onSupportNavigateUp()


    //endregion Navigation

    private fun processUserPermissionResponse(permissions: List<String>, isSystemAccepted: Boolean) {
        // On acceptance the view model also learns whether the system would show a rationale for
        // these permissions.
        if (isSystemAccepted) {
            val rationale = shouldShowRequestPermissionsRationale(permissions)
            viewModel.onUserGrantedPermission(rationale)
        } else {
            viewModel.onUserRejectedPermission()
        }
    }

    private fun renderViewState(state: MainViewState) {
        val newState = state.state

        when (newState) {
            is UiState.Idle -> { /* nothing to do */ }
            is UiState.ShowPermissionsRational -> {
                // The permission prompt is a view found in the activity layout; its OK or dismiss
                // choice is passed on as isSystemAccepted.
                findViewById<RequestCustomPermissionDialog>(R.id.main_view_permissions)
                    .show(getString(R.string.phone_state_permissions_message)) { isOkClick ->
                        processUserPermissionResponse(
                            newState.systemPermissionNames,
                            isOkClick
                        )
                    }
            }
            is UiState.RequestPermission -> {
                // The result of this request arrives in onRequestPermissionsResult under
                // PERMISSIONS_REQUEST_CODE.
                findViewById<RequestCustomPermissionDialog>(R.id.main_view_permissions).hide()
                requestPermissions(newState.systemPermissionNames.toTypedArray(), PERMISSIONS_REQUEST_CODE)
            }
        }
    }

    private fun setUpObservers() {
        // Any handled event from the view model closes the activity.
        viewModel.event.observeHandledEvent(this) {
            finish()
        }

        viewModel.state.nonNullObserve(this, ::renderViewState)
    }

    /*
       Overrides
    */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        //inject
        (application as MainApplication).component.inject(this)

        // Injection runs before super.onCreate so the lateinit fields are set before anything in
        // creation can read them.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        //init views
        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        val nav = this.findViewById<BottomNavigationView>(R.id.navbar)

        // Setup the action bar.
        setSupportActionBar(toolbar)

        setUpNavigation(nav, toolbar)

        setUpObservers()
        viewModel.onLoad()

        handlePopFragment()
    }

    override fun onPause() {
        super.onPause()
        //unbind navigator
        navigator.unBind()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // Only the grant results are forwarded; the view model decides the next state from
                // them.
                viewModel.onPermissionProcessed(grantResults)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        //bind navigator
        val navController = Navigation.findNavController(this, R.id.nav_host)
        // Binding here with the current intent, and unbinding in onPause, keeps the navigator
        // attached only while the activity is resumed.
        navigator.bind(navController, this, intent)

        viewModel.onCheckStatus()
    }

    /*
        Public Helpers
     */
    fun setNavbarVisibility(isVisible: Boolean) {
        this.findViewById<View>(R.id.navbar).visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    fun setTransparentToolbar(isTransparent: Boolean) {
        // Height 0 with top and bottom constraints makes the holder fill the space between them.
        // When transparent it starts at the parent top (topToTop = 0 is the parent), so content
        // runs under the toolbar; otherwise it starts at the toolbar's bottom, and in both cases
        // it ends at the nav bar's top.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        params.bottomToTop = R.id.navbar
        if (isTransparent) {
            params.topToTop = 0
        } else {
            params.topToBottom = R.id.toolbar
        }
        this.findViewById<FrameLayout>(R.id.nav_holder).layoutParams = params

        // The background changes along with the layout so that a transparent toolbar shows the
        // content beneath it.
        this.findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            if (isTransparent) {
                android.R.color.transparent
            } else {
                R.drawable.ice_gradient
            }
        )
    }

    /*
        Private helpers
     */

    /**
     * Notifies the view model whenever one of the top-level destinations is reached.
     */
    private fun handlePopFragment() {
        // A second destination listener, separate from the one in setUpNavigation; it fires on
        // every arrival at a top destination, including pops back to one.
        Navigation.findNavController(this,R.id.nav_host).addOnDestinationChangedListener { _, destination, _ ->
            if (topDestinations.contains(destination.id)) {
                viewModel.onReachedHomeDestinations()
            }
        }
    }
}
