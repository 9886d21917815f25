/*
 * Shows contacts in a RecyclerView, grouped under letter dividers, or shows a single empty-state
 * row instead. setContacts and setEmpty rebuild the shared entries list and refresh the whole
 * view. getItemViewType maps each entry to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in. Contact rows show a circular photo when the resource
 * manager returns one and initials otherwise, and report taps through the click listener.
 */
package io.zennedex.client.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import io.zennedex.client.Contact
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.toInitials

import kotlinx.android.extensions.LayoutContainer

class ContactsAdapter(
    private val resourceManager: ResourceManager,
    private val contactLayoutId: Int,
    private val clickListener: (item: Contact) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Flat row model in display order, so adapter positions index straight into it.
     */
    private val entries = ArrayList<BaseEntry>()

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (entries[position]) {
            is DividerEntry -> DIVIDER_TYPE
            is ContactEntry -> CONTACT_TYPE
            is EmptyEntry -> EMPTY_TYPE
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty rows have nothing to bind, so EmptyViewHolder matches no branch and is left as
        // inflated.
        when (holder) {
            is DividerViewHolder -> holder.bind(entries[position] as DividerEntry)
            is ContactViewHolder -> holder.bind(entries[position] as ContactEntry)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DIVIDER_TYPE -> DividerViewHolder(inflater.inflate(R.layout.contacts_divider, parent, false))
            CONTACT_TYPE -> ContactViewHolder(inflater.inflate(contactLayoutId, parent, false))
            EMPTY_TYPE -> EmptyViewHolder(inflater.inflate(R.layout.contacts_empty, parent, false))
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    fun setContacts(contacts: List<Contact>) {
        entries.clear()

        // The "*" seed makes the first named contact get a divider unless its name starts with
        // "*"; for example "anna", "Alex", "Bob" yields divider "A", anna, Alex, divider "B", Bob.
        var lastDividerTitle: String = "*"

        // Sections only group correctly if contacts arrive sorted by name, because a letter that
        // reappears after another letter opens a second divider; contacts with null or empty names
        // get no divider and join the current section.
        contacts.forEach {
            // A named contact whose first letter differs from the last divider starts a new section
            if (it.name?.startsWith(lastDividerTitle, ignoreCase = true) == false && it.name?.isNotEmpty() == true) {
                // The title is uppercased, and the match above ignores case, so "anna" and "Alex"
                // share the "A" section.
                lastDividerTitle = it.name?.first()?.toUpperCase().toString()
                entries.add(DividerEntry(lastDividerTitle))
            }
            entries.add(ContactEntry(it))
        }

        // The whole list is replaced, so the view is refreshed completely rather than item by
        // item.
        notifyDataSetChanged()
    }

    fun setEmpty() {
        entries.clear()
        entries.add(EmptyEntry())
        notifyDataSetChanged()
    }

    companion object {
        const val DIVIDER_TYPE = 1
        const val CONTACT_TYPE = 2
        const val EMPTY_TYPE = 3
    }

    sealed class BaseEntry
    data class DividerEntry(val title: String) : BaseEntry()
    data class ContactEntry(val contact: Contact) : BaseEntry()
    class EmptyEntry() : BaseEntry()

    class DividerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(divider: DividerEntry) {
            containerView.findViewById<MaterialTextView>(R.id.title).text = divider.title
        }
    }

    inner class ContactViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Holders are recycled, so both branches set the text, drawable and background; otherwise
         * a previous contact's photo or initials would remain.
         */
        fun bind(entry: ContactEntry) {
            val contact = entry.contact
            containerView.setOnClickListener { clickListener(contact) }

            containerView.findViewById<MaterialTextView>(R.id.contact_name).text = contact.name

            // A null photoSource skips the lookup and falls through to the initials branch.
            val contactPhoto = contact.photoSource?.let {
                resourceManager.getContactPhoto(it)
            }
            if (contactPhoto != null) {
                containerView.findViewById<TextView>(R.id.avatar_name).text = ""
                containerView.findViewById<ImageView>(R.id.avatar_image).setImageDrawable(
                    RoundedBitmapDrawableFactory
                        .create(resourceManager.resources, contactPhoto)
                        .apply { isCircular = true }
                )
                containerView.findViewById<ImageView>(R.id.avatar_image).background = null
            } else {
                containerView.findViewById<TextView>(R.id.avatar_name).text = contact.name?.toInitials()
                containerView.findViewById<ImageView>(R.id.avatar_image).setImageDrawable(null)
                containerView.findViewById<ImageView>(R.id.avatar_image).background = resourceManager.getDrawable(R.drawable.avatar_background)
            }

            // The badge is shown only for contacts that are not phone contacts.
            containerView.findViewById<ImageView>(R.id.avatar_badge).visibility = if (contact.isPhone) INVISIBLE else VISIBLE
        }
    }

    class EmptyViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
