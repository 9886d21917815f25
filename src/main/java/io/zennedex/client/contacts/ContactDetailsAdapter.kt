/*
 * Shows a contact's details as a RecyclerView list of rows. setContact rebuilds the entry list
 * with one row per phone number, then a company row and a notes row when those fields are
 * non-blank. getItemViewType maps each entry class to a view-type constant, onCreateViewHolder
 * picks the holder class for that type, and onBindViewHolder casts the entry at that position to
 * match the holder. Number rows wire their phone and chat buttons to the two constructor
 * callbacks, while static rows hide both buttons.
 */
package io.zennedex.client.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.zennedex.client.Contact
import io.zennedex.client.PhoneNumber
import io.zennedex.client.R
import io.zennedex.client.ResourceManager

import kotlinx.android.synthetic.main.contact_details_item.view.*

class ContactDetailsAdapter(
    val resourceManager: ResourceManager,
    val phoneListener: (PhoneNumber) -> Unit,
    val messageListener: (PhoneNumber) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The two values differ so RecyclerView pools number rows and static rows apart, even though
    // both inflate the same layout.
    companion object {
        const val NUMBER_TYPE = 1
        const val STATIC_TYPE = 2
    }

    // Its order is the display order: numbers first, then company, then notes; adapter positions
    // index straight into it.
    private val entries = mutableListOf<BaseEntry>()

    override fun getItemCount(): Int {
        return entries.size
    }

    // The else branch throws for any BaseEntry subclass other than the two listed.
    override fun getItemViewType(position: Int): Int {
        return when (entries[position]) {
            is NumberEntry -> NUMBER_TYPE
            is StaticEntry -> STATIC_TYPE
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    // The casts hold because the holder was created for the view type that getItemViewType derived
    // from this same entry.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NumberViewHolder) {
            holder.bind((entries[position] as NumberEntry).phoneNumber)
        } else if (holder is StaticViewHolder) {
            holder.bind(entries[position] as StaticEntry)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NUMBER_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contact_details_item, parent, false)
                NumberViewHolder(view)
            }
            STATIC_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contact_details_item, parent, false)
                StaticViewHolder(view)
            }
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    // Clearing first stops repeated calls from piling up rows; for example, two numbers, a
    // non-empty company and notes of only spaces give three entries, with the company row last.
    fun setContact(contact: Contact) {
        entries.clear()
        contact.numbers.forEach {
            entries.add(
                NumberEntry(it)
            )
        }
        // A null company and a blank one are both left out, so no empty titled row appears.
        contact.company?.let {
            if (it.isNotBlank()) {
                entries.add(
                    StaticEntry(
                        resourceManager.getString(R.string.contact_details_company_title),
                        it
                    )
                )
            }
        }

        contact.notes?.let {
            if (it.isNotBlank()) {
                entries.add(
                    StaticEntry(
                        resourceManager.getString(R.string.contact_details_notes_title),
                        it
                    )
                )
            }
        }
    }

    // Inner so its click handlers can reach the adapter's phoneListener and messageListener.
    inner class NumberViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        fun bind(phoneNumber: PhoneNumber) {
            containerView.title.text = phoneNumber.numberType
            containerView.body.text = phoneNumber.number
            containerView.phone.visibility = View.VISIBLE
            // Each bind replaces the handler, so a recycled row always calls back with the number
            // it currently shows.
            containerView.phone.setOnClickListener {
                phoneListener(phoneNumber)
            }
            containerView.chat.setOnClickListener {
                messageListener(phoneNumber)
            }
            containerView.chat.visibility = View.VISIBLE
        }
    }

    // Needs no adapter state, so it is a nested class; it hides both buttons, leaving only title
    // and body.
    class StaticViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        fun bind(entry: StaticEntry) {
            containerView.title.text = entry.title
            containerView.body.text = entry.body
            containerView.phone.visibility = View.GONE
            containerView.chat.visibility = View.GONE
        }
    }

    abstract class BaseEntry
    data class NumberEntry(val phoneNumber: PhoneNumber) : BaseEntry()
    data class StaticEntry(val title: String, val body: String) : BaseEntry()
}
