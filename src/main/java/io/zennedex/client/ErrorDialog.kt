/*
 * Builds a title-less dialog whose text is read from the arguments that create writes, so a
 * recreated fragment shows the same message.
 */
package io.zennedex.client

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import io.zennedex.client.databinding.DialogErrorBinding

/**
 * Shows an error message. The message travels in the arguments, so it survives recreation.
 */
class ErrorDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogErrorBinding.inflate(LayoutInflater.from(context))
        // requireArguments throws for an instance that was built without create.
        binding.message.text = requireArguments().getString(KEY_MESSAGE)
        return Dialog(requireContext()).apply {
            // The title feature has to be dropped before setContentView adds the content.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
    }

    companion object {
        private const val KEY_MESSAGE = "message"

        fun create(message: String) = ErrorDialog().apply { arguments = bundleOf(KEY_MESSAGE to message) }
    }
}
