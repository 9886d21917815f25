/*
 * Maps contacts between the rows reached through appDatabase.contacts() and DomainContact. Every
 * lookup loads the full contact list and scans it in memory, and numbers are matched with
 * PhoneNumberCurator.compare rather than plain string equality. Bulk add and delete map every
 * contact first and turn any Exception into a false result, while the single-contact methods let
 * exceptions through.
 */
package io.zennedex.client.data.repository.contact;

import kotlin.collections.CollectionsKt;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.database.Contact;
import io.zennedex.client.database.ContactDao;
import io.zennedex.client.database.PhoneNumber;
import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDb {
    private final AppDatabase appDatabase;
    private final PhoneNumberCurator phoneNumberCurator;

    /**
     * Converts every stored row, so an empty table gives an empty list. The initial capacity is
     * the source size when it is a collection, or 10 otherwise.
     */
    public final List<DomainContact> getContacts() {
        Iterable<Contact> contacts = this.appDatabase.contacts().getContacts();
        ArrayList<DomainContact> domainContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (Contact contact : contacts) {
            domainContacts.add(this.mapToDomain(contact));
        }
        return domainContacts;
    }

    /**
     * Returns the first contact in DAO order that holds any number the curator judges equal to the
     * given one, or null if none does. If two contacts share a number, the earlier one wins.
     */
    public final DomainContact getContact(DomainPhoneNumber phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        for (Contact contact : this.appDatabase.contacts().getContacts()) {
            for (PhoneNumber number : contact.getNumbers()) {
                if (this.phoneNumberCurator.compare(phoneNumber.getNumber(), number.getNumber())) {
                    return this.mapToDomain(contact);
                }
            }
        }
        return null;
    }

    /**
     * All contacts are mapped before the single DAO call, so if one mapping throws, nothing
     * reaches the DAO. An empty list still calls the DAO and returns true.
     */
    public final boolean addContacts(List<DomainContact> contacts) {
        Intrinsics.checkParameterIsNotNull(contacts, "contacts");
        boolean added = false;
        try {
            ContactDao dao = this.appDatabase.contacts();
            ArrayList<Contact> dbContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            for (DomainContact contact : contacts) {
                dbContacts.add(this.mapToDb(contact));
            }
            dao.addContacts(dbContacts);
            added = true;
        } catch (Exception e) {
            // failures are reported through the return value
        }
        return added;
    }

    /**
     * Returns true only when the DAO call returns a positive value; exceptions from mapping or
     * from the DAO propagate to the caller.
     */
    public final boolean saveContact(DomainContact contact) {
        Intrinsics.checkParameterIsNotNull(contact, "contact");
        return this.appDatabase.contacts().addContact(this.mapToDb(contact)) > 0L;
    }

    public final void clearAllContacts() {
        this.appDatabase.contacts().clearAllData();
    }

    /**
     * Works like addContacts: all contacts are mapped before one DAO call, and an empty list still
     * returns true.
     */
    public final boolean deleteContacts(List<DomainContact> contacts) {
        Intrinsics.checkParameterIsNotNull(contacts, "contacts");
        boolean deleted = false;
        try {
            ContactDao dao = this.appDatabase.contacts();
            ArrayList<Contact> dbContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            for (DomainContact contact : contacts) {
                dbContacts.add(this.mapToDb(contact));
            }
            dao.deleteContacts(dbContacts);
            deleted = true;
        } catch (Exception e) {
            // failures are reported through the return value
        }
        return deleted;
    }

    /**
     * Unlike deleteContacts, nothing is caught here, so DAO errors reach the caller.
     */
    public final void deleteContact(DomainContact contact) {
        Intrinsics.checkParameterIsNotNull(contact, "contact");
        Contact contactDb = this.mapToDb(contact);
        this.appDatabase.contacts().deleteContact(contactDb);
    }

    /**
     * Scans the full list, compares ids with null-safe equality and returns the first match, or
     * null if none matches.
     */
    public final DomainContact getContactById(String contactId) {
        Intrinsics.checkParameterIsNotNull(contactId, "contactId");
        for (Contact contact : this.appDatabase.contacts().getContacts()) {
            if (Intrinsics.areEqual(contact.getId(), contactId)) {
                return this.mapToDomain(contact);
            }
        }
        return null;
    }

    /**
     * Keeps only numbers whose value is non-null, so a contact can come back with fewer numbers
     * than were stored. All other fields are copied unchanged.
     */
    private final DomainContact mapToDomain(Contact contact) {
        ArrayList<DomainPhoneNumber> numbers = new ArrayList<>();
        for (PhoneNumber number : contact.getNumbers()) {
            DomainPhoneNumber mappedItem = this.mapToDomain(number);
            if (mappedItem != null) {
                numbers.add(mappedItem);
            }
        }

        return new DomainContact(contact.getId(), contact.getFirstName(), contact.getLastName(), contact.getPhotoSource(), contact.isPhone(), contact.getNotes(), contact.getCompany(), numbers, contact.getDeleted());
    }

    private final DomainPhoneNumber mapToDomain(PhoneNumber number) {
        return number.getNumber() == null ? null : new DomainPhoneNumber(number.getNumber(), number.getNumberType());
    }

    /**
     * Copies every number with its type and filters nothing, the reverse of mapToDomain's null
     * filtering.
     */
    private final Contact mapToDb(DomainContact contact) {
        Iterable<DomainPhoneNumber> domainNumbers = contact.getNumbers();
        ArrayList<PhoneNumber> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(domainNumbers, 10));
        for (DomainPhoneNumber number : domainNumbers) {
            numbers.add(new PhoneNumber(number.getNumber(), number.getNumberType()));
        }

        return new Contact(contact.getId(), contact.getFirstName(), contact.getLastName(), contact.getPhotoSource(), contact.isPhone(), contact.getNotes(), contact.getCompany(), numbers, contact.getDeleted());
    }

    public ContactsDb(AppDatabase appDatabase, PhoneNumberCurator phoneNumberCurator) {
        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        Intrinsics.checkParameterIsNotNull(phoneNumberCurator, "phoneNumberCurator");
        this.appDatabase = appDatabase;
        this.phoneNumberCurator = phoneNumberCurator;
    }
}
