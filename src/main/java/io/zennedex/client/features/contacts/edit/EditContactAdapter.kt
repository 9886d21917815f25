/*
 * Shows a contact's phone numbers in a RecyclerView as a mix of existing-number rows, an
 * add-button row and a new-number entry row. getItemViewType maps each item subtype to an integer
 * code, and onCreateViewHolder turns that code back into the matching binding and holder.
 * submitList replaces the private item list wholesale and redraws every row. Clicks and the
 * keyboard's Done action are not acted on here; they are forwarded through the three constructor
 * callbacks, so any change to the rows has to come back in through submitList.
 */
package io.zennedex.client.features.contacts.edit

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.databinding.ContactEditAddItemBinding
import io.zennedex.client.databinding.ContactEditExistingItemBinding
import io.zennedex.client.databinding.ContactEditNewItemBinding
import io.zennedex.client.util.getLayoutInflater
import io.zennedex.client.util.hideKeyboard

class EditContactAdapter(
    private val deletePhoneNumberClickListener: (EditContactItem.PhoneNumberItem) -> Unit,
    private val addNewPhoneNumberClickListener: () -> Unit,
    private val newPhoneNumberClickListener: (String, String) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * View-type codes must stay distinct, because onCreateViewHolder dispatches on them and throws
     * for any code it does not know.
     */
    companion object {
        const val PHONE_NUMBER_TYPE = 1
        const val ADD_PHONE_NUMBER_TYPE = 2
        const val NEW_PHONE_NUMBER_TYPE = 3
    }

    private val items: MutableList<EditContactItem> = mutableListOf()

    /**
     * The when has no else branch, so it must cover every item subtype. Adding a subtype therefore
     * needs a new constant, a new holder and a new branch here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is EditContactItem.PhoneNumberItem -> PHONE_NUMBER_TYPE
        is EditContactItem.AddPhoneNumberAction -> ADD_PHONE_NUMBER_TYPE
        is EditContactItem.NewPhoneNumberAction -> NEW_PHONE_NUMBER_TYPE
    }

    override fun getItemCount() = items.size

    /**
     * The cast relies on each holder having been created from this same position's view type, so
     * items and holders have to stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhoneNumberViewHolder -> holder.bind(items[position] as EditContactItem.PhoneNumberItem, deletePhoneNumberClickListener)
            is AddPhoneNumberViewHolder -> holder.bind(addNewPhoneNumberClickListener)
            is NewPhoneNumberViewHolder -> holder.bind(newPhoneNumberClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.getLayoutInflater()

        return when (viewType) {
            PHONE_NUMBER_TYPE -> {
                PhoneNumberViewHolder(ContactEditExistingItemBinding.inflate(inflater, parent, false))
            }
            ADD_PHONE_NUMBER_TYPE -> {
                AddPhoneNumberViewHolder(ContactEditAddItemBinding.inflate(inflater, parent, false))
            }
            NEW_PHONE_NUMBER_TYPE -> {
                NewPhoneNumberViewHolder(ContactEditNewItemBinding.inflate(inflater, parent, false))
            }
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    /**
     * Kotlin list == compares element by element, so an identical list skips the redraw. Otherwise
     * the contents are copied in, later edits to newList do not reach the adapter, and
     * notifyDataSetChanged rebinds every row.
     */
    fun submitList(newList: List<EditContactItem>) {
        if (newList == items)
            return

        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    class PhoneNumberViewHolder(private val binding: ContactEditExistingItemBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: EditContactItem.PhoneNumberItem, deleteClickListener: (EditContactItem.PhoneNumberItem) -> Unit)
        {
            with(binding) {
                type.setText(item.type)
                number.setText(item.number)
                // The lambda captures the bound item, so a delete click reports the item itself
                // rather than a position that may have shifted.
                delete.setOnClickListener { deleteClickListener(item) }
            }
        }
    }

    class AddPhoneNumberViewHolder(private val binding: ContactEditAddItemBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(addClickListener: () -> Unit)
        {
            binding.add.setOnClickListener { addClickListener() }
        }
    }

    class NewPhoneNumberViewHolder(private val binding: ContactEditNewItemBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * On IME_ACTION_DONE the listener runs, the keyboard is hidden and true consumes the
         * action. Any other action returns false, so the default handling still runs.
         */
        private fun setImeActionDoneListener(text: EditText, listener: () -> Unit) {
            text.setOnEditorActionListener { _, actionId, _ ->
                when (actionId)
                {
                    EditorInfo.IME_ACTION_DONE -> {
                        listener()
                        text.hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }

        fun bind(newPhoneActionListener: (String, String) -> Unit)
        {
            with(binding) {
                // The field is cleared and focused on every bind. A rebind, for example after
                // submitList, therefore resets whatever was being typed.
                newNumber.setText("")
                newNumber.requestFocus()

                setImeActionDoneListener(newNumber) {
                    // The number text and the selected type are read when Done is pressed, not
                    // when the row is bound.
                    newPhoneActionListener(newNumber.text.toString(), newType.selectedItem.toString())
                }
            }
        }
    }
}
