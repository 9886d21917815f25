/*
 * Backs a list form for entering phone numbers: the entries list holds one number row per NewEntry
 * and a single trailing AddEntry row whose button appends another number row. Each entry's class
 * picks its view type and holder, and each NewViewHolder writes typed text and the picked type
 * straight into its bound entry, so the entries, not the views, keep the form state.
 * setPhoneNumber fills the first row from outside, and getPhoneNumbers reads every number row back
 * in list order.
 */
package io.zennedex.client.features.contacts.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.zennedex.client.R
import io.zennedex.client.databinding.ContactNewAddItemBinding
import io.zennedex.client.databinding.ContactNewNewItemBinding
import io.zennedex.client.util.onItemSelected

class NewContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one number row and the add row; rows are only inserted at the last index, so
     * index 0 stays a NewEntry and the add row stays last.
     */
    private val entries =
        mutableListOf<BaseEntry>(NewEntry(focus = false), AddEntry())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ADD_TYPE -> {
            val holderView = LayoutInflater.from(parent.context).inflate(
                R.layout.contact_new_add_item, parent, false
            )
            AddViewHolder(holderView)
        }
        NEW_TYPE -> {
            val holderView = LayoutInflater.from(parent.context).inflate(
                R.layout.contact_new_new_item, parent, false
            )
            NewViewHolder(holderView)
        }
        else -> throw RuntimeException("Unknown viewType")
    }

    override fun getItemViewType(position: Int) = when (entries[position]) {
        is AddEntry -> ADD_TYPE
        is NewEntry -> NEW_TYPE
        else -> throw RuntimeException("Unknown viewType")
    }

    override fun getItemCount(): Int = entries.size

    /**
     * A NewViewHolder is only created for NEW_TYPE, which getItemViewType returns only for a
     * NewEntry, so the cast matches the entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddViewHolder -> holder.bind()
            is NewViewHolder -> holder.bind(entries[position] as NewEntry)
        }
    }

    inner class AddViewHolder(
        private val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ContactNewAddItemBinding.bind(containerView)

        fun bind() {
            binding.add.setOnClickListener {
                showNewPhone()
            }
        }
    }

    inner class NewViewHolder(
        private val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ContactNewNewItemBinding.bind(containerView)

        // The watcher of the entry bound last; a rebind replaces it, so typing reaches only that entry.
        private var numberWatcher: TextWatcher? = null

        fun bind(entry: NewEntry) {
            binding.newNumber.apply {
                // Detaches the watcher of the entry this reused row showed before; without it,
                // typing would also overwrite that old entry.
                removeTextChangedListener(numberWatcher)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        entry.number = s?.toString()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // do nothing
                    }

                }.also { numberWatcher = it })
            }
            binding.newType.onItemSelected {
                entry.type = it
            }
            // Runs after the watcher is attached, so setText also writes the same value back into
            // entry.number. An entry with no number clears the text that a reused row still shows.
            entry.number.let {
                binding.newNumber.apply {
                    setText(it)
                }
            }
        }
    }

    fun setPhoneNumber(
        phoneNumber: String
    ) {
        (entries[0] as NewEntry).number = phoneNumber
        // Rebinds row 0 so its text field shows the new number.
        notifyItemChanged(0)
    }

    fun getPhoneNumbers(): List<Pair<String, String>> = entries
        .filterIsInstance<NewEntry>()
        .map {
            // A missing number or type comes back as an empty string, so a row with a typed number
            // but no picked type yields (number, "").
            Pair(it.number ?: "", it.type ?: "")
        }

    fun showNewPhone() {
        // New numbers go right before the trailing add entry
        val position = entries.size - 1
        entries.add(position, NewEntry(focus = true))
        notifyItemInserted(position)
    }

    companion object {
        const val ADD_TYPE = 1
        const val NEW_TYPE = 2
    }

    abstract class BaseEntry

    class AddEntry : BaseEntry()

    class NewEntry(
        val focus: Boolean
    ) : BaseEntry() {
        var number: String? = null
        var type: String? = null
    }
}
