/*
 * Shows a confirmation dialog built from the dialog_delete layout and reports the user's answer
 * through confirmListener. Callers set title and message as string resource ids, with value as
 * their format argument, and set the listener before the dialog is created. Pressing delete
 * reports true, while cancel or any other dismissal reports false.
 */
package io.zennedex.client

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import io.zennedex.client.util.setDelayedClickListener

class ConfirmDeleteDialog : DialogFragment() {
    /**
     * Both title and message are string resource ids; a null one leaves the layout's own text in
     * place.
     */
    var title: Int? = null
    var message: Int? = null
    var value: String? = null
    var confirmListener: ((Boolean) -> Unit)? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_delete, null, false)
        return Dialog(requireContext()).apply {
            this.window?.requestFeature(Window.FEATURE_NO_TITLE)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(view)
            // Taps outside do not close the dialog, so it closes only through its buttons or other
            // dismissals such as back.
            setCanceledOnTouchOutside(false)
            message?.let {
                val message = view.findViewById<TextView>(R.id.txt_subtitle)
                // The same value is passed as the format argument to both the message and the
                // title strings.
                message.text = resources.getString(it, value)
            }
            title?.let {
                val title = view.findViewById<TextView>(R.id.txt_title)
                title.text = resources.getString(it, value)
            }
            setOnDismissListener {
                confirmListener?.invoke(false)
            }
            view.findViewById<Button>(R.id.delete).setDelayedClickListener {
                confirmListener?.invoke(true)
                // Clearing the listener before dismiss() stops the dismiss listener from following
                // the true result with a false one.
                confirmListener = null
                this.dismiss()
            }
            view.findViewById<Button>(R.id.cancel).setDelayedClickListener {
                confirmListener?.invoke(false)
                this.dismiss()
            }
        }
    }
}
