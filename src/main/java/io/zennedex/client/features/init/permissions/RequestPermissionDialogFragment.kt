/*
 * Shows a dialog that cannot be closed by touching outside it and runs a permission flow driven by
 * a view model. The view model sends title and body text as state, which is rendered into the
 * dialog's views. It also sends one-shot events, which either request a single system permission
 * or return a result to the target fragment and dismiss the dialog. Injection must happen in
 * onAttach before the view model is first read in onCreate. Both the continue button and the
 * system permission callback report back to the view model.
 */
package io.zennedex.client.features.init.permissions

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import io.zennedex.client.R
import io.zennedex.client.features.init.InitActivity
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class RequestPermissionDialogFragment : DialogFragment() {

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 999
        private const val CALLER_REQUEST_CODE_KEY = "CALLER_REQUEST_CODE_KEY"
        const val TAG = "RequestPermissionDialogFragment"

        /**
         * The caller's code is kept in the arguments so that it survives recreation and is passed
         * back later as the requestCode of onActivityResult.
         */
        fun newInstance(callerRequestCode: Int): RequestPermissionDialogFragment {
            val fragment = RequestPermissionDialogFragment()
            val args = Bundle()

            args.putInt(CALLER_REQUEST_CODE_KEY, callerRequestCode)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var viewModelFactory: RequestPermissionViewModelFactory
    /**
     * The lazy factory wraps the injected factory, so viewModelFactory must already be set when
     * viewModel is first read in onCreate.
     */
    private val viewModel: RequestPermissionsViewModel by viewModels @JvmSuppressWildcards {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    private var continueBtn: Button? = null
    private var titleText: TextView? = null
    private var bodyText: TextView? = null

    /**
     * Finish the dialog and notify the result to the caller.
     */
    private fun finishWithResultCode(result: Int) {
        // A missing arguments bundle or key falls back to request code 0.
        val callerRequestCode = arguments?.getInt(CALLER_REQUEST_CODE_KEY, 0) ?: 0
        // With no target fragment the result is lost, but the dialog is still dismissed.
        targetFragment?.onActivityResult(callerRequestCode, result, null)
        dismiss()
    }

    private fun handleEvent(event: RequestPermissionEvent) {
        // Each request asks for exactly one permission under the fixed code 999, which is how
        // onRequestPermissionsResult recognises it.
        when (event) {
            is RequestPermissionEvent.RequestPermission -> requestPermissions(arrayOf(event.systemPermission), PERMISSIONS_REQUEST_CODE)
            is RequestPermissionEvent.FinishPermissionsFlow -> finishWithResultCode(event.result)
        }
    }

    /**
     * Render the view state to the UI.
     */
    private fun renderViewState(state: RequestPermissionsViewState) {
        // Safe calls make this a no-op if the views are not yet set or have been cleared.
        titleText?.setText(state.titleText)
        bodyText?.setText(state.bodyText)
    }

    /**
     * Set up ViewModel observers.
     */
    private fun setUpObservers() {
        viewModel.state.nonNullObserve(this) { renderViewState(it) }
        viewModel.event.observeHandledEvent(this) { handleEvent(it) }
    }

    /**
     * Set up views and on click listeners.
     */
    private fun setUpViews(view: View) {
        continueBtn = view.findViewById(R.id.continue_button)
        titleText = view.findViewById(R.id.title)
        bodyText = view.findViewById(R.id.body)

        continueBtn?.setOnClickListener { viewModel.onContinueSelected() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as InitActivity).injectRequestPermissionsFragmentDialog(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with no parent because the dialog does not exist yet, which is why
        // the inflation lint warning is suppressed.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fragment_request_permission, null, false)
        setUpViews(view)

        return Dialog(requireContext()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(view)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        // Clear views on destroy
        continueBtn = null
        titleText = null
        bodyText = null

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // The grant results are not passed on; the view model is only told that the request
            // has finished.
            PERMISSIONS_REQUEST_CODE -> viewModel.onPermissionProcessed()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpObservers()
        // This runs after the observers are registered, so they receive whatever onLoad publishes.
        viewModel.onLoad()
    }
}
