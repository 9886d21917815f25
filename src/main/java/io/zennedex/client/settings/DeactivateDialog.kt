/*
 * Builds a title-less confirmation dialog for deactivation; each of its two buttons reports the
 * user's choice through deactivateListener and then dismisses the dialog.
 */
package io.zennedex.client.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import io.zennedex.client.BaseDialog
import io.zennedex.client.R
import io.zennedex.client.setDelayedClickListener

class DeactivateDialog : BaseDialog() {
    /**
     * Called with true from the deactivate button and false from cancel; when it is null, either
     * button only dismisses the dialog.
     */
    var deactivateListener: ((Boolean) -> Unit)? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_deactivate, null, false)
        // context!! throws if no context is available when onCreateDialog runs.
        val dialog = Dialog(context!!)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background means only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)
        // A tap outside does not close the dialog, so closing it that way never bypasses the
        // listener.
        dialog.setCanceledOnTouchOutside(false)
        val deactivateBtn: Button = dialogView.findViewById(R.id.deactivate)
        deactivateBtn.setDelayedClickListener {
            deactivateListener?.invoke(true)
            dialog.dismiss()
        }
        val cancelBtn: Button = dialogView.findViewById(R.id.cancel)
        cancelBtn.setDelayedClickListener {
            deactivateListener?.invoke(false)
            dialog.dismiss()
        }
        return dialog
    }
}
