/*
 * Holds a contact's phone numbers as an editable RecyclerView list. setContact fills the entries
 * with one existing-number row per number and a trailing add row, and showNew inserts a blank
 * new-number row. Each entry's class picks its view type, layout and holder. Delete clicks, add
 * clicks and IME "done" on the new row only invoke the constructor callbacks, so the list changes
 * only when setContact or showNew is called again.
 */
package io.zennedex.client.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.Contact
import io.zennedex.client.PhoneNumber
import io.zennedex.client.R
import io.zennedex.client.setKeyboardState

class EditContactAdapter(
    private val context: Context,
    private val deleteListener: (PhoneNumber) -> Unit,
    private val addListener: () -> Unit,
    private val newListener: (PhoneNumber) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order equals list order, and only setContact and showNew modify it.
     */
    private val entries = ArrayList<BaseEntry>()

    companion object {
        const val EXISTING_TYPE = 1
        const val ADD_TYPE = 2
        const val NEW_TYPE = 3
    }


    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * For a contact with two numbers the entries are [Existing, Existing, Add], so positions 0 and
     * 1 give EXISTING_TYPE and position 2 gives ADD_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (entries[position]) {
            is ExistingEntry -> EXISTING_TYPE
            is AddEntry -> ADD_TYPE
            is NewEntry -> NEW_TYPE
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    /**
     * The cast to ExistingEntry holds because RecyclerView built this holder from the view type of
     * the entry at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExistingViewHolder) {
            val item = entries[position] as ExistingEntry
            holder.bind(item.phoneNumber)
        } else if (holder is AddViewHolder) {
            holder.bind()
        } else if (holder is NewViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EXISTING_TYPE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.contact_edit_existing_item, parent, false)
                ExistingViewHolder(view)
            }
            ADD_TYPE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.contact_edit_add_item, parent, false)
                AddViewHolder(view)
            }
            NEW_TYPE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.contact_edit_new_item, parent, false)
                NewViewHolder(view)
            }
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    inner class ExistingViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind(phoneNumber: PhoneNumber) {
            val type = containerView.findViewById<TextView>(R.id.type)
            type.text = phoneNumber.numberType
            val number = containerView.findViewById<TextView>(R.id.number)
            number.text = phoneNumber.number
            val delete = containerView.findViewById<ImageView>(R.id.delete)
            // The lambda captures the number from this bind call, so a recycled holder reports the
            // number it currently shows.
            delete.setOnClickListener {
                deleteListener(phoneNumber)
            }
        }
    }

    inner class AddViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind() {
            val add = containerView.findViewById<ImageView>(R.id.add)
            add.setOnClickListener {
                addListener()
            }
        }
    }

    inner class NewViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind() {
            val newNumber = containerView.findViewById<EditText>(R.id.new_number)
            // Clearing on every bind keeps a recycled row from showing text typed earlier.
            newNumber.setText("")
            newNumber.requestFocus()
            // Only IME_ACTION_DONE is consumed by returning true; other actions return false and
            // keep their default handling.
            newNumber.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        newNumber.setKeyboardState(newNumber.context, false)
                        // The number text and the spinner's selected item are read at the moment
                        // of submission rather than captured during bind.
                        val number = containerView.findViewById<EditText>(R.id.new_number).text.toString()
                        val spinner = containerView.findViewById<Spinner>(R.id.new_type)
                        val type = spinner.selectedItem.toString()
                        newListener(PhoneNumber(number, type))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Rebuilding from scratch also removes any row inserted by showNew.
     */
    fun setContact(contact: Contact) {
        entries.clear()
        contact.numbers.forEach {
            entries.add(ExistingEntry(it))
        }
        entries.add(AddEntry())
        notifyDataSetChanged()
    }

    /**
     * The index must lie in 0..entries.size or ArrayList.add throws; after setContact with two
     * numbers, showNew(2) places the new row just above the add row. Repeated calls insert further
     * new rows.
     */
    fun showNew(index: Int) {
        entries.add(index, NewEntry())
        notifyDataSetChanged()
    }

    /**
     * AddEntry and NewEntry carry no data and compare by identity; only ExistingEntry compares by
     * its number.
     */
    abstract class BaseEntry
    data class ExistingEntry(val phoneNumber: PhoneNumber) : BaseEntry()
    class AddEntry : BaseEntry()
    class NewEntry : BaseEntry()
}
