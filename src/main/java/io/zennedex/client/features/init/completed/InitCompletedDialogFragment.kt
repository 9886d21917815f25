/*
 * Shows the end-of-setup dialog. It takes a number from its arguments and formats it. The number
 * is set in purple bold between two string resources. newInstance must be used to create it,
 * because onCreateDialog throws when the number is missing. onAttach pulls the view model factory
 * from the host InitActivity, and onStart tells the view model the dialog was shown. The start
 * button opens MainActivity and finishes the host.
 */
package io.zennedex.client.features.init.completed

import android.content.Intent
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.viewModels

import androidx.fragment.app.DialogFragment

import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.features.init.InitActivity
import io.zennedex.client.util.formatNumber
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

import javax.inject.Inject

class InitCompletedDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: InitCompletedViewModelFactory

    /**
     * The lazy delegate builds the view model on first access in onStart, after onAttach has
     * filled viewModelFactory; touching it earlier would hit an uninitialised lateinit.
     */
    private val viewModel: InitCompletedViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val number = args?.getString(NUMBER_KEY, null)

        if (number != null) {
            val formattedNumber = number.formatNumber(requireContext())
            // The spans cover only the formatted number, so the text around it keeps the default
            // style.
            val spannableString = SpannableString(formattedNumber).spanAll(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.purple,
                        null
                    )
                )
            ).spanAll(StyleSpan(Typeface.BOLD))
            // The message reads ready_number_1, then the styled number, then ready_number_2.
            val spanned =
                SpannableStringBuilder().append(resources.getString(R.string.ready_number_1))
                    .append(spannableString).append(resources.getString(R.string.ready_number_2))

            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_fragment_init_completed, null, false)
            view.findViewById<TextView>(R.id.message).text = spanned
            view.findViewById<Button>(R.id.start_button).setOnClickListener {
                goToMainScreen()
            }

            val dialog = Dialog(requireContext())
            // requestFeature has to run before setContentView, or the window rejects it.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(view)
            // Taps outside the dialog are ignored, so the user leaves through the start button.
            dialog.setCanceledOnTouchOutside(false)

            return dialog
        } else {
            // Reached when the fragment is created without newInstance, so NUMBER_KEY is absent.
            throw IllegalStateException("Need to provide a number")
        }
    }

    override fun onAttach(context: Context) {
        // The cast assumes the host is InitActivity; any other host throws ClassCastException
        // here.
        super.onAttach(context)
        (requireActivity() as InitActivity).injectInitCompletedDialogFragment(this)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the use case can execute again each time the dialog returns to
        // the foreground.
        viewModel.onLoad()
    }

    private fun goToMainScreen() {
        val activity = requireActivity()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing the host removes the init flow from the back stack behind the main screen.
        activity.finish()
    }

    private fun SpannableString.spanAll(span: Any): SpannableString {
        // The span spans index 0 to length. Exclusive flags keep text inserted at either edge
        // unstyled. The function returns the same string so calls can be chained.
        this.setSpan(span, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        const val TAG = "InitCompletedDialogFragment"

        private const val NUMBER_KEY = "NUMBER_KEY"

        fun newInstance(phoneNumber: String): InitCompletedDialogFragment {
            val fragment = InitCompletedDialogFragment()

            val args = Bundle()
            args.putString(NUMBER_KEY, phoneNumber)
            fragment.arguments = args

            return fragment
        }
    }
}
