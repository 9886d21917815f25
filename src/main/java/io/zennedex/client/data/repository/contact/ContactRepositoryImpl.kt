/*
 * Serves contacts by layering an in-memory list over the local database, the remote contacts API
 * and the device phone book, checking them in that order for single lookups. Listing fills the
 * cache once: from the database, or from the API into the database when the database is empty,
 * plus phone-book entries when asked. Contacts whose isPhone is not false may be filled out with
 * notes, company and numbers from the phone book, and the filled copy is written back into any
 * cache entry with the same id. Saves and deletes go to the API first and touch the database and
 * cache only on success, then clear the whole cache.
 */
package io.zennedex.client.data.repository.contact

import io.zennedex.client.data.PhoneNumberCurator
import io.zennedex.client.data.api.ContactsResponse
import io.zennedex.client.data.api.DeleteContactRequest
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.util.isFalse
import okhttp3.internal.toImmutableList

class ContactRepositoryImpl(
    private val contactsApi: ContactsApi,
    private val contactsDb: ContactsDb,
    private val phoneBook: DevicePhoneBook,
    phoneNumberCurator: PhoneNumberCurator,
) : ContactRepository {

    companion object {
        /**
         * Returns the receiver so calls can chain; a null list adds nothing.
         */
        private fun MutableList<DomainContact>.addAllNotNull(newContacts: List<DomainContact>?): MutableList<DomainContact> {
            newContacts?.let { addAll(it) }
            return this
        }

        /**
         * For example, a contact with isPhone true, notes null and company set counts as complete,
         * while any contact whose isPhone is false always counts as incomplete.
         */
        private fun DomainContact.isNotComplete(): Boolean = isPhone.isFalse()
                || (notes == null && company == null && numbers.isEmpty())

        /**
         * API entries are marked as not from the phone book and carry no photo; each number's
         * label becomes its type, and a missing number list becomes empty.
         */
        private fun ContactsResponse.Entry.map(): DomainContact = DomainContact(
            id = id,
            firstName = firstName,
            lastName = lastName,
            photoSource = null,
            isPhone = false,
            notes = notes,
            company = company,
            deleted = isDeleted,
            numbers = phoneNumbers?.map {
                DomainPhoneNumber(
                    number = it.number,
                    numberType = it.label
                )
            } ?: emptyList()
        )
    }

    /**
     * includesPhoneBook records whether the held list was built with phone-book entries, so that a
     * request with a different flag can empty it.
     */
    class InMemoryCache(
        private val phoneNumberCurator: PhoneNumberCurator,
        var includesPhoneBook: Boolean = false,
        private val contacts: MutableList<DomainContact> = mutableListOf(),
    ) {

        fun findContactById(contactId: String): DomainContact? =
            contacts.find { it.id == contactId }

        /**
         * Numbers are matched through the curator rather than by string equality; the first
         * contact with any matching number wins.
         */
        fun findContactByPhoneNumber(phoneNumber: DomainPhoneNumber): DomainContact? =
            contacts.find { it.numbers.any { number -> phoneNumberCurator.compare(phoneNumber.number, number.number) } }

        fun getAllContacts(): List<DomainContact> = contacts.toImmutableList()

        fun invalidate() {
            contacts.clear()
        }

        fun isEmpty(): Boolean = contacts.isEmpty()

        /**
         * Overwrites in place every entry with the same id; a contact not already held is not
         * added.
         */
        fun replace(contact: DomainContact) {
            contacts.listIterator().apply {
                forEach {
                    if (it.id == contact.id) {
                        set(contact)
                    }
                }
            }
        }

        fun swap(newContacts: List<DomainContact>) {
            contacts.apply {
                clear()
                addAll(newContacts)
            }
        }

        /**
         * For example, after a list built with false, a call with true clears the list and sets
         * the flag, so the next getContacts rebuilds it with phone-book entries.
         */
        fun updatePhoneBook(includesPhoneBook: Boolean) {
            if (includesPhoneBook == this.includesPhoneBook) return
            invalidate()
            this.includesPhoneBook = includesPhoneBook
        }
    }

    private var inMemoryCache = InMemoryCache(phoneNumberCurator)

    /**
     * Fills only fields that are null or empty, reading each from the phone book by contact id.
     */
    private fun DomainContact.complete(): DomainContact =
        if (isPhone.isFalse()) {
            this
        } else {
            copy(
                notes = notes ?: phoneBook.getContactNotes(id),
                company = company ?: phoneBook.getCompanyName(id),
                numbers = numbers.ifEmpty {
                    phoneBook.getAllPhoneNumbers(id)
                }
            )
        }

    override suspend fun clearAllData() {
        inMemoryCache.invalidate()
        contactsDb.clearAllContacts()
    }

    override suspend fun deleteContact(contactId: String, identity: DeviceIdentity): Boolean {
        // A contact unknown to the cache, database and phone book returns false without calling
        // the API.
        val contact = getContact(contactId) ?: return false
        val deleted = contactsApi.deleteContact(DeleteContactRequest(contactId, identity.identity))
        if (deleted) {
            contactsDb.deleteContact(contact)
            inMemoryCache.invalidate()
        }
        return deleted
    }

    /**
     * Stops at the first source that finds the id; an incomplete result is completed and pushed
     * back into the cache.
     */
    override suspend fun getContact(contactId: String): DomainContact? =
        (inMemoryCache.findContactById(contactId)
            ?: contactsDb.getContactById(contactId)
            ?: phoneBook.getContactById(contactId))
                ?.run {
                    if (isNotComplete()) {
                        complete().also { inMemoryCache.replace(it) }
                    } else {
                        this
                    }
                }

    override suspend fun getContact(phoneNumber: DomainPhoneNumber): DomainContact? =
        (inMemoryCache.findContactByPhoneNumber(phoneNumber)
            ?: contactsDb.getContact(phoneNumber)
            ?: phoneBook.getContact(phoneNumber))
                ?.run {
                    if (isNotComplete()) {
                        complete().also { inMemoryCache.replace(it) }
                    } else {
                        this
                    }
                }

    override suspend fun getContacts(includePhoneBook: Boolean, identity: DeviceIdentity): List<DomainContact> {
        inMemoryCache.updatePhoneBook(includePhoneBook)
        // A non-empty cache is returned without rereading any source; an empty load leaves the
        // cache empty, so the next call loads again.
        if (!inMemoryCache.isEmpty()) {
            return inMemoryCache.getAllContacts()
        }
        val allContacts = mutableListOf<DomainContact>()
        var zennedexContacts = contactsDb.getContacts()
        // Only an empty database triggers the API fetch; entries flagged deleted are removed from
        // the database and the rest added, and the database is reread even when the API returns
        // null.
        if(zennedexContacts.isEmpty()) {
            contactsApi.getContacts(identity)?.apply {
                this.contacts.map { it.map() }.apply {
                    contactsDb.addContacts(this.filter { it.deleted.isFalse() })
                    contactsDb.deleteContacts(this.filter { it.deleted })
                }
            }
            zennedexContacts = contactsDb.getContacts()
        }
        allContacts.addAll(zennedexContacts)
        if(includePhoneBook) {
            allContacts.addAllNotNull(phoneBook.getContactsWithoutPhoneNumbers())
        }
        inMemoryCache.apply {
            swap(allContacts)
        }
        return inMemoryCache.getAllContacts()
    }

    /**
     * Same chain as getContact by id, but without the phone-book fallback.
     */
    override suspend fun getZennedexContact(contactId: String): DomainContact? =
        (inMemoryCache.findContactById(contactId)
            ?: contactsDb.getContactById(contactId))
                ?.run {
                    if (isNotComplete()) {
                        complete().also { inMemoryCache.replace(it) }
                    } else {
                        this
                    }
                }

    /**
     * A null API result yields false with no local change; otherwise the database result is
     * returned and the cache is cleared whatever that result is.
     */
    override suspend fun saveContact(contact: DomainContact, identity: DeviceIdentity): Boolean =
        contactsApi.saveContact(contact, identity)
            ?.run {
                contactsDb.saveContact(contact)
                    .also { inMemoryCache.invalidate() }
            }
            ?: false
}
