/*
 * Shows a dialog listing one contact's phone numbers and reports the number the user taps. Callers
 * must set contact and numberListener before the dialog is created, because onCreateDialog reads
 * both. NumberAdapter makes one row per PhoneNumber, and a row tap goes to the adapter's
 * clickListener, which passes the entry to numberListener and then dismisses the dialog. The close
 * icon dismisses without calling the listener.
 */
package io.zennedex.client.call

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.BaseDialog
import io.zennedex.client.Contact
import io.zennedex.client.PhoneNumber
import io.zennedex.client.R
import io.zennedex.client.setDelayedClickListener

class ChooseNumberDialog: BaseDialog() {

    /**
     * Must be assigned before onCreateDialog runs; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contact: Contact
    lateinit var numberListener: ((PhoneNumber) -> Unit)

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_choose_number, null, false)

        // The !! throws if the fragment has no context, so the dialog can only be built while
        // attached.
        val dialog = Dialog(context!!).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(view)
            // Taps outside are ignored, so the dialog closes through a number pick or the close
            // icon.
            setCanceledOnTouchOutside(false)
        }

        view.findViewById<TextView>(R.id.name).text = contact.name

        view.findViewById<RecyclerView>(R.id.number_list).adapter =
            NumberAdapter(contact.numbers) { entry ->
                numberListener(entry)
                // The listener runs before dismissal, so it still sees the dialog open.
                dialog.dismiss()
            }

        view.findViewById<ImageView>(R.id.close).setDelayedClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    class NumberAdapter(
        private val entries: List<PhoneNumber>,
        private val clickListener: (PhoneNumber) -> Unit
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = entries.size

        /**
         * This cast holds because onCreateViewHolder creates only NumberViewHolder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NumberViewHolder).bind(entries[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NumberViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.choose_number_item, parent, false)
            )
        }

        /**
         * Declared inner so bind can reach the adapter's clickListener.
         */
        inner class NumberViewHolder(
            val containerView: View
        ) : RecyclerView.ViewHolder(containerView) {

            fun bind(entry: PhoneNumber) = with(containerView) {
                findViewById<TextView>(R.id.type).text = entry.numberType
                findViewById<TextView>(R.id.number).text = entry.number

                setDelayedClickListener {
                    clickListener(entry)
                }
            }
        }
    }
}
