/*
 * Runs the welcome screen: it shows purchase, redeem, retry and recovery controls from the view
 * model's state, and turns one-shot events into a permission bottom sheet or a completion dialog.
 * The hosting InitActivity injects dependencies in onAttach, before the lazy view model is first
 * read. In onViewCreated, click listeners forward to the view model, observers bind to the view
 * lifecycle, and then onLoad starts the flow. The permission sheet reports back through
 * onActivityResult, and its result code is passed to the view model.
 */
package io.zennedex.client.features.init.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.R
import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource
import io.zennedex.client.databinding.FragmentWelcomeBinding
import io.zennedex.client.features.init.InitActivity
import io.zennedex.client.features.init.completed.InitCompletedDialogFragment
import io.zennedex.client.features.init.permissions.RequestPermissionDialogFragment
import io.zennedex.client.util.URLSpanNoUnderline
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.updateNavigationBarColor
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

class WelcomeFragment : Fragment() {
    companion object {
        /**
         * Request code used twice: it is passed to the permission sheet and set as the target
         * request code. onActivityResult matches on it to recognise that sheet's reply.
         */
        const val WELCOME_FRAGMENT_TARGET = 1983
    }

    /**
     * Set by InitActivity.injectWelcomeFragment during onAttach. Reading viewModel before then
     * throws UninitializedPropertyAccessException, because the factory lambda dereferences this
     * field.
     */
    lateinit var viewModelFactory: WelcomeViewModelFactory
    lateinit var googleBillingDataSource: GoogleBillingDataSource

    private val binding by viewBinding(FragmentWelcomeBinding::bind)
    /**
     * Created lazily on first access in onViewCreated. The generic factory wraps the injected one
     * with this fragment as the saved-state owner.
     */
    private val viewModel: WelcomeViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as InitActivity).injectWelcomeFragment(this)
        // Must follow the injection call on the line above, since the billing source is only
        // assigned there; binding ties it to this fragment's lifecycle and the activity.
        googleBillingDataSource.bind(lifecycle, requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservers()
        // Called after observers are attached, so the first state or event it produces is rendered
        // and not missed.
        viewModel.onLoad()
    }

    private fun setUpViews() {
        binding.btnPurchase.setOnClickListener {
            viewModel.onPurchase()
        }
        binding.btnRedeem.setOnClickListener {
            viewModel.onRedeemCodeSelected()
        }
        binding.btnRetryPurchase.setOnClickListener {
            viewModel.onRetryPurchase()
        }
        binding.btnRetryRegister.setOnClickListener {
            viewModel.onRetryRegister()
        }
        binding.btnRecoverSubscription.setOnClickListener {
            viewModel.onRestoreSubscription()
        }
    }

    private fun setUpObservers() {
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.event.observeHandledEvent(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(viewEvent: WelcomeEvent) {
        when (viewEvent) {
            is WelcomeEvent.RequestPermissions -> requestPermissionFlow()
            is WelcomeEvent.GoToSuccess -> showSuccessScreen(viewEvent.phoneNumber)
        }
    }

    private fun renderViewState(viewState: WelcomeViewState) {
        with(binding) {
            // show views
            viewBg.visibility = View.VISIBLE
            ivPulse.visibility = View.VISIBLE
            txtTitle.visibility = View.VISIBLE
            txtSubtitle.visibility = View.VISIBLE
            txtPolicy.visibility = View.VISIBLE

            // The policy text and its spans are rebuilt on every state emission, not just once.
            linkifyTermsAndConditions(binding.txtPolicy)
            viewBg.setBackgroundResource(viewState.rootBg)
            ivPulse.setImageResource(viewState.pulseImage)
            txtSubtitle.setText(viewState.subtitleText)
            btnPurchase.visibility = viewState.btnPurchaseVisibility
            txtAccessCode.visibility = viewState.txtAccessCodeVisibility
            btnRedeem.visibility = viewState.btnRedeemVisibility
            // The state's price text fills the placeholder in the purchase label.
            btnPurchase.text = getString(R.string.welcome_price_placeholder, viewState.btnPurchaseText)
            pgPurchase.visibility = viewState.loadingVisibility
            btnRetryPurchase.visibility = viewState.retryPurchaseVisibility
            btnRetryRegister.visibility = viewState.retryRegisterVisibility
            btnRecoverSubscription.visibility = viewState.recoverSubscriptionVisibility
            this@WelcomeFragment.updateNavigationBarColor(viewState.systemNavBarColor)
        }
    }

    /**
     * Builds "<terms> <and> <privacy>" with link spans on the two titles and grey on the joiner.
     * For example, with "Terms", "and" and "Privacy", the terms link covers 0..5, the text grows
     * to " and " with length 10 and grey covers 6..10, skipping the leading space, and the privacy
     * link covers 10..17.
     */
    private fun linkifyTermsAndConditions(termsAndConditionsTextView: TextView) {
        val termsConditions = this@WelcomeFragment.getString(R.string.welcome_terms_of_service)
        val and = " ${this@WelcomeFragment.getString(R.string.welcome_and)} "
        val privacyPolicy = this@WelcomeFragment.getString(R.string.welcome_privacy_policy)
        val termsAndConditionsPart1 = SpannableStringBuilder()
        termsAndConditionsPart1.append(termsConditions)
        termsAndConditionsPart1.setSpan(
            URLSpanNoUnderline(this@WelcomeFragment.getString(R.string.terms_of_service_url)),
            termsAndConditionsPart1.length - termsConditions.length,
            termsAndConditionsPart1.length,
            0
        )
        termsAndConditionsPart1.append(and)
        termsAndConditionsPart1.setSpan(
            ForegroundColorSpan(this@WelcomeFragment.resources.getColor(R.color.grey_mid)),
            termsConditions.length + 1,
            termsAndConditionsPart1.length,
            0
        )
        termsAndConditionsPart1.append(privacyPolicy)
        termsAndConditionsPart1.setSpan(
            URLSpanNoUnderline(this@WelcomeFragment.getString(R.string.privacy_policy_url)),
            termsAndConditionsPart1.length - privacyPolicy.length,
            termsAndConditionsPart1.length,
            0
        )
        // Without LinkMovementMethod, the URL spans would not respond to taps.
        termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        termsAndConditionsTextView.setText(termsAndConditionsPart1, TextView.BufferType.SPANNABLE)
        // Clearing paintFlags removes flags such as underline or strike-through from the view's
        // paint.
        termsAndConditionsTextView.paintFlags = 0
    }

    private fun showSuccessScreen(phoneNumber: String) {
        val successfulFragment = InitCompletedDialogFragment.newInstance(phoneNumber)
        // Shown in the child fragment manager, so the dialog is scoped to this fragment.
        successfulFragment.show(childFragmentManager, "InitCompletedDialogFragment")
    }

    private fun requestPermissionFlow() {
        val permBottomSheet = RequestPermissionDialogFragment.newInstance(WELCOME_FRAGMENT_TARGET)
        // The target fragment lets the sheet deliver its result to this fragment's
        // onActivityResult with the same request code.
        permBottomSheet.setTargetFragment(this, WELCOME_FRAGMENT_TARGET)
        permBottomSheet.show(parentFragmentManager, "RequestPermissionDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == WELCOME_FRAGMENT_TARGET) {
            // Only the result code is forwarded; the data intent is ignored. Any other request
            // code falls through to the default handling.
            viewModel.onPermissionsResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
