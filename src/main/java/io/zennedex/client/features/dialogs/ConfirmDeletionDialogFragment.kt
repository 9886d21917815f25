/*
 * Shows a delete-confirmation dialog whose title and message come from string resource ids stored
 * in the fragment arguments. The result goes back to the target fragment through onActivityResult,
 * as an Intent extra, and the caller decodes it with extractConfirmationFromResult. The show
 * helper wires the fixed request code into both the arguments and setTargetFragment, so the code
 * the host receives matches the one it was registered with. Passing a positive item count makes
 * both strings format that count in.
 */
package io.zennedex.client.features.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.zennedex.client.R
import io.zennedex.client.util.setDelayedClickListener

class ConfirmDeletionDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ConfirmDeletionDialogFragment"

        private const val CALLER_REQUEST_CODE_KEY = "$TAG.CALLER_REQUEST_CODE_KEY"
        private const val TITLE_KEY = "$TAG.TITLE_KEY"
        private const val MESSAGE_KEY = "$TAG.MESSAGE_KEY"
        private const val NUMBER_OF_ITEMS_TO_DELETE_KEY = "$TAG.NUMBER_OF_ITEMS_TO_DELETE_KEY"

        private const val RESULT_KEY = "$TAG.RESULT_KEY"
        private const val CONFIRM_KEY = "$TAG.CONFIRM_KEY"
        private const val CANCEL_KEY = "$TAG.CANCEL_KEY"

        /**
         * Returns true only when the extra equals CONFIRM_KEY, so CANCEL_KEY or any other string
         * gives false. A null intent or a missing extra throws instead of returning false.
         */
        fun extractConfirmationFromResult(result: Intent?): Boolean {
            return result?.getStringExtra(RESULT_KEY)?.let { resultKey ->
                resultKey == CONFIRM_KEY
            } ?: throw IllegalArgumentException("The provided intent does not contains a result")
        }

        /**
         * No count is stored here, so onCreateDialog reads the count as 0 and shows the strings
         * unformatted.
         */
        fun newInstance(
            callerRequestCode: Int,
            @StringRes title: Int,
            @StringRes message: Int
        ): ConfirmDeletionDialogFragment {
            return ConfirmDeletionDialogFragment().also { dialog ->
                val args = Bundle()

                args.putInt(CALLER_REQUEST_CODE_KEY, callerRequestCode)
                args.putInt(TITLE_KEY, title)
                args.putInt(MESSAGE_KEY, message)

                dialog.arguments = args
            }
        }

        /**
         * The count becomes the format argument of both the title and the message, so both
         * resources should accept an integer placeholder.
         */
        fun newInstance(
            callerRequestCode: Int,
            @StringRes title: Int,
            @StringRes message: Int,
            numberOfItemsToDelete: Int
        ): ConfirmDeletionDialogFragment {
            return ConfirmDeletionDialogFragment().also { dialog ->
                val args = Bundle()

                args.putInt(CALLER_REQUEST_CODE_KEY, callerRequestCode)
                args.putInt(TITLE_KEY, title)
                args.putInt(MESSAGE_KEY, message)
                args.putInt(NUMBER_OF_ITEMS_TO_DELETE_KEY, numberOfItemsToDelete)

                dialog.arguments = args
            }
        }

        /**
         * The same value is used as the stored caller request code and as the target request code
         * in show.
         */
        private const val CALLER_REQUEST_CODE = 1985

        fun show(
            fragmentHost: Fragment,
            @StringRes title: Int,
            @StringRes message: Int,
            numberOfItemsToDelete: Int
        ) {
            val dialog = newInstance(
                callerRequestCode = CALLER_REQUEST_CODE,
                title = title,
                message = message,
                numberOfItemsToDelete = numberOfItemsToDelete
            )

            // The target fragment is what setResultKeyAndDismiss later calls with the result. The
            // dialog is added through the host's parent fragment manager.
            dialog.setTargetFragment(fragmentHost, CALLER_REQUEST_CODE)
            dialog.show(fragmentHost.parentFragmentManager, TAG)
        }
    }

    private fun setResultKeyAndDismiss(resultKey: String) {
        // Missing arguments fall back to request code 0.
        val callerRequestCode = arguments?.getInt(CALLER_REQUEST_CODE_KEY, 0) ?: 0

        val result = Intent()
        result.putExtra(RESULT_KEY, resultKey)

        // Both buttons report RESULT_OK, so the choice lives only in the RESULT_KEY extra. With no
        // target fragment, nothing is delivered but the dialog still dismisses.
        targetFragment?.onActivityResult(callerRequestCode, Activity.RESULT_OK, result)
        dismiss()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Bundle.getInt returns 0 for an absent key, so this throws only when the arguments bundle
        // itself is null; the same holds for the message.
        val title = arguments?.getInt(TITLE_KEY)
            ?: throw IllegalArgumentException("Can not instantiate this dialog without a title")

        val message = arguments?.getInt(MESSAGE_KEY)
            ?: throw IllegalArgumentException("Can not instantiate this dialog without a message")

        // The view is inflated without a parent because the Dialog below takes it through
        // setContentView.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.dialog_delete,
            null,
            false
        )

        val confirmBtn = contentView.findViewById<Button>(R.id.confirm_delete_button)
        val cancelBtn = contentView.findViewById<Button>(R.id.cancel_delete_button)
        val messageTxt = contentView.findViewById<TextView>(R.id.delete_subtitle)
        val titleTxt = contentView.findViewById<TextView>(R.id.delete_title)

        val numberOfItemsToDelete = arguments?.getInt(NUMBER_OF_ITEMS_TO_DELETE_KEY) ?: 0

        val titleToDisplay: CharSequence
        val messageToDisplay: String

        // With a count of 3, getString(title, 3) fills the placeholder with 3. A count of 0 or
        // below uses the plain strings, and getText keeps any styling in the title.
        if (numberOfItemsToDelete > 0) {
            titleToDisplay = getString(title, numberOfItemsToDelete)
            messageToDisplay = getString(message, numberOfItemsToDelete)
        } else {
            titleToDisplay = getText(title)
            messageToDisplay = getString(message)
        }

        messageTxt.text = messageToDisplay
        titleTxt.text = titleToDisplay

        confirmBtn.setDelayedClickListener {
            setResultKeyAndDismiss(resultKey = CONFIRM_KEY)
        }

        cancelBtn.setDelayedClickListener {
            setResultKeyAndDismiss(resultKey = CANCEL_KEY)
        }

        // A plain Dialog is used with no title bar and a transparent window, so only the inflated
        // layout is drawn. Outside touches do not close it, but a back press cancels it without
        // calling setResultKeyAndDismiss.
        return Dialog(requireContext()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(contentView)

            setCanceledOnTouchOutside(false)
        }
    }
}
