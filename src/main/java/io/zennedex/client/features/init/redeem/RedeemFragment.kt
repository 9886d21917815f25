/*
 * Runs the redeem-code step of setup: the user types a code, and the fragment passes that input
 * and its button taps to RedeemViewModel, then draws whatever state and one-shot events come back.
 * The ViewModel's factory is injected by InitActivity in onAttach, before onViewCreated first
 * touches viewModel. Events show or hide the keyboard, open the permission dialog, launch the help
 * URL or show the success dialog. The permission dialog reports back through onActivityResult
 * under REDEEM_FRAGMENT_TARGET.
 */
package io.zennedex.client.features.init.redeem

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentRedeemBinding
import io.zennedex.client.features.init.InitActivity
import io.zennedex.client.features.init.completed.InitCompletedDialogFragment
import io.zennedex.client.features.init.permissions.RequestPermissionDialogFragment
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.updateNavigationBarColor
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

/**
 * Init step where the redeem code is entered.
 */
class RedeemFragment : Fragment() {
    /**
     * Set by InitActivity.injectRedeemFragment during onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: RedeemViewModelFactory
    private val binding by viewBinding(FragmentRedeemBinding::bind)
    /**
     * Created lazily on first access, so the factory lambda runs only after onAttach has injected
     * viewModelFactory; this fragment is passed along with it as the owner.
     */
    private val viewModel: RedeemViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }
    companion object {
        /**
         * The same request code goes to the dialog's newInstance and setTargetFragment, and is
         * matched in onActivityResult.
         */
        const val REDEEM_FRAGMENT_TARGET = 1982
    }

    /**
     * onLoad runs last, so its ShowKeyboard event and synced state reach observers that are
     * already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservers()
        viewModel.onLoad()
    }

    private fun setUpObservers() = with(viewModel) {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not the fragment.
        state.nonNullObserve(viewLifecycleOwner, ::renderViewState) // observes ViewState
        event.observeHandledEvent(viewLifecycleOwner, ::handleEvent) // observes Event
    }

    private fun setUpViews() {
        binding.helpButton.setOnClickListener {
            viewModel.onHelpSelected()
        }
        // The listener hands over the whole entered code as one string.
        binding.code.setOnFinishTippingListener { code: String ->
            viewModel.onCodeEntered(code)
        }
        binding.retryButton.setOnClickListener {
            viewModel.onRetry()
        }
    }

    private fun handleEvent(event: RedeemEvent) = when (event) {
        is RedeemEvent.ShowKeyboard -> binding.code.applyFocusOnFirstDigit()
        is RedeemEvent.HideKeyBoard -> binding.code.hideKeyboard()
        is RedeemEvent.RequestPermissions -> requestPermissionFlow()
        is RedeemEvent.OpenHelpScreen -> openHelpScreen(event.url)
        is RedeemEvent.GoToSuccess -> showSuccessScreen(event.phoneNumber)
    }

    /**
     * Every view property is set from the state each time, so a restored state redraws the screen
     * fully, whatever came before it.
     */
    private fun renderViewState(state: RedeemViewState) {
        binding.progress.isVisible = state.loadingVisibility
        binding.prompt.setText(state.errorText)
        binding.root.setBackgroundResource(state.rootBg)
        binding.pulse.setImageResource(state.pulseImage)
        binding.code.isEnabled = state.codeInputEnabled
        binding.retryButton.isVisible = state.retryVisibility
        binding.helpButton.isEnabled = state.helpEnabled
        updateNavigationBarColor(state.systemNavBarColor)
    }

    private fun showSuccessScreen(phoneNumber: String) {
        InitCompletedDialogFragment.newInstance(phoneNumber)
            .show(childFragmentManager, "InitCompletedDialogFragment")
    }

    private fun openHelpScreen(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun requestPermissionFlow() {
        // Shown on parentFragmentManager with this fragment as target, so the dialog's result
        // returns to this fragment's onActivityResult.
        val fragment = RequestPermissionDialogFragment.newInstance(REDEEM_FRAGMENT_TARGET)
        fragment.setTargetFragment(this, REDEEM_FRAGMENT_TARGET)
        fragment.show(parentFragmentManager, "RequestPermissionDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Any other request code goes to the default handling.
            REDEEM_FRAGMENT_TARGET -> viewModel.onPermissionsResult(resultCode)
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * The cast assumes the host is InitActivity; any other host throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as InitActivity).injectRedeemFragment(this)
    }

    /**
     * Inflated with attachToRoot false; the binding delegate binds to the view returned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_redeem, container, false)

}
