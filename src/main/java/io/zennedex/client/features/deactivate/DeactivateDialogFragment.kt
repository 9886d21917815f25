/*
 * Shows a deactivation confirmation dialog and mirrors a DeactivateViewModel onto it. The view
 * model is built lazily from an injected factory, so the injection in onAttach must happen before
 * anything reads viewModel. onCreateDialog inflates the layout and wires the buttons. onStart
 * subscribes to state, which drives button enablement and the progress bar, and to events, which
 * show a toast or move on to InitActivity.
 */
package io.zennedex.client.features.deactivate

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.features.init.InitActivity
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

class DeactivateDialogFragment : DialogFragment() {
    /**
     * Set by the application component in onAttach; reading viewModel before then fails because
     * this is still uninitialized.
     */
    lateinit var viewModelFactory: DeactivateViewModelFactory
    private val viewModel: DeactivateViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    private var deactivateBtn: Button? = null
    private var cancelBtn: Button? = null
    private var progress: ProgressBar? = null
    /**
     * onStart runs each time the dialog returns to the foreground, so this flag stops the
     * observers from being registered a second time.
     */
    private var observersSetUp = false

    private fun renderViewState(state: DeactivateViewState) {
        deactivateBtn?.isEnabled = state.deactivateButtonEnabled
        cancelBtn?.isEnabled = state.cancelButtonEnabled
        progress?.visibility = state.loadingVisible
    }

    private fun handleEvent(event: DeactivateEvent) {
        when (event) {
            is DeactivateEvent.ShowMessage -> Toast.makeText(requireContext(), event.messageRes, Toast.LENGTH_LONG).show()
            is DeactivateEvent.RedirectToInit -> redirectToInit()
        }
    }

    /**
     * Starts InitActivity and finishes the host activity so it leaves the back stack, then closes
     * this dialog.
     */
    private fun redirectToInit() {
        val activity = requireActivity()

        with(activity) {
            startActivity(Intent(this, InitActivity::class.java))
            finish()
        }

        dismiss()
    }

    private fun setUpObservers() {
        viewModel.state.nonNullObserve(this, ::renderViewState)
        viewModel.event.observeHandledEvent(this, ::handleEvent)
    }

    private fun setUpViews(view: View) {
        deactivateBtn = view.findViewById(R.id.deactivate)
        cancelBtn = view.findViewById(R.id.cancel)
        progress = view.findViewById(R.id.deactivate_progress_bar)

        deactivateBtn?.setOnClickListener {
            viewModel.onDeactivate()
        }

        cancelBtn?.setOnClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the dialog window does not exist yet, which is why the
        // lint warning is suppressed.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_deactivate, null, false)

        setUpViews(view)

        return Dialog(requireContext()).apply {
            // The no-title feature has to be requested before setContentView, or the window
            // throws.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves only the layout's own background visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(view)

            // Touching outside does not dismiss the dialog, but back still cancels because
            // cancelable is left at its default.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        // Drops the view references held since onCreateDialog.
        deactivateBtn = null
        cancelBtn = null
        progress = null

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        if (!observersSetUp) {
            setUpObservers()
            observersSetUp = true
        }
    }

    companion object {
        const val TAG = "DeactivateDialogFragment"

        fun newInstance(): DeactivateDialogFragment {
            return DeactivateDialogFragment()
        }
    }
}
