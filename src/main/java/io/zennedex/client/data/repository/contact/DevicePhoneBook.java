/*
 * Reads contacts from the Android contacts provider through the given Context. A number lookup
 * first scans every phone row for the first one that PhoneNumberCurator.compare accepts, then
 * loads that contact's rows and gathers its deduplicated, labelled numbers. The id lookup and the
 * contact list read the Contacts table and build DomainContacts with empty number lists, splitting
 * the display name into first and last name. Methods that check READ_CONTACTS return null without
 * it; the others query without checking. Each cursor is closed through closeFinally, so an
 * exception from the body stays the primary error.
 */
package io.zennedex.client.data.repository.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DevicePhoneBook {
    /**
     * Column order for getContact's phone query. getFromProjection finds a column's position by
     * searching this array, so the query and the lookup must use the same array.
     */
    private final String[] projection;
    private final Context context;
    private final PhoneNumberCurator phoneNumberCurator;

    /**
     * Returns null when READ_CONTACTS is not granted (checkSelfPermission returns 0 only when it
     * is granted), when no phone row matches the number, or when the provider returns no cursor.
     */
    public final DomainContact getContact(DomainPhoneNumber phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        int permission = ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CONTACTS");
        if (permission != 0) {
            return null;
        }
        String contactId = this.getContactIdFromPhoneNumber(phoneNumber);
        if (contactId == null) {
            return null;
        }
        // Fetches every phone row of the matched contact using the shared projection, so
        // getFromProjection's positions line up with the cursor.
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, this.projection, "contact_id = ?", new String[]{contactId}, null);
        if (cursor == null) {
            return null;
        }
        DomainContact contact = null;
        Throwable error = null;
        try {
            // the last matching row wins; the looked-up number is always part of the result
            while (cursor.moveToNext()) {
                // getAllPhoneNumbers runs its own query on every row. The whole display name goes
                // into the first-name slot and the last name stays null, unlike
                // getContactsWithoutPhoneNumbers, which splits the name.
                List<DomainPhoneNumber> numbers = CollectionsKt.toMutableList(this.getAllPhoneNumbers(contactId));
                numbers.add(phoneNumber);
                contact = new DomainContact(contactId, this.getFromProjection(cursor, "display_name"), null,
                        this.getFromProjection(cursor, "photo_thumb_uri"), true, null, null, CollectionsKt.toList(numbers), false);
            }
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(cursor, error);
        }
        return contact;
    }

    /**
     * Loads the entire device contact list and scans it by id. It returns null both without
     * permission and when no id matches, and the result carries no numbers, company or notes.
     */
    public final DomainContact getContactById(String contactId) {
        Intrinsics.checkParameterIsNotNull(contactId, "contactId");
        List<DomainContact> contacts = this.getContactsWithoutPhoneNumbers();
        if (contacts == null) {
            return null;
        }
        for (DomainContact contact : contacts) {
            if (Intrinsics.areEqual(contact.getId(), contactId)) {
                return contact;
            }
        }
        return null;
    }

    /**
     * Each returned number carries the localized label for its phone type. Rows with neither
     * number column set, or with no type, are skipped, and a missing cursor gives an empty list.
     */
    public final List<DomainPhoneNumber> getAllPhoneNumbers(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        String[] columns = new String[]{"data4", "data2", "contact_id", "data1"};
        ArrayList<DomainPhoneNumber> phoneNumbers = new ArrayList<>();
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, "contact_id = ?", new String[]{userId}, null);
        if (cursor != null) {
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    String number = null;
                    // prefer the normalized number (data4), fall back to the raw one (data1)
                    int normalizedIndex = cursor.getColumnIndex("data4");
                    String normalized = cursor.isNull(normalizedIndex) ? null : cursor.getString(normalizedIndex);
                    if (normalized != null) {
                        number = normalized;
                    } else {
                        int rawIndex = cursor.getColumnIndex("data1");
                        if (!cursor.isNull(rawIndex)) {
                            number = cursor.getString(rawIndex);
                        }
                    }
                    // data2 holds the phone type as an int; getTypeLabelResource maps it to a
                    // string resource, which is resolved through the context's resources.
                    if (number != null && !cursor.isNull(cursor.getColumnIndex("data2"))) {
                        int phoneType = cursor.getInt(cursor.getColumnIndex("data2"));
                        String label = this.context.getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(phoneType));
                        phoneNumbers.add(new DomainPhoneNumber(number, label));
                    }
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }

        // keep only the first entry for each number
        HashSet<String> seen = new HashSet<>();
        ArrayList<DomainPhoneNumber> distinct = new ArrayList<>();
        // Deduplication compares exact strings. For example, rows "+15550100" mobile, "+15550100"
        // work and "5550100" home give two entries: mobile and home.
        for (DomainPhoneNumber phoneNumber : phoneNumbers) {
            if (seen.add(phoneNumber.getNumber())) {
                distinct.add(phoneNumber);
            }
        }

        return CollectionsKt.toList(distinct);
    }

    /**
     * Scans every phone row on the device with no filter, comparing each row's number (normalized
     * if present, else raw) through the curator. Returns null when nothing matches or when the
     * first match has no contact id.
     */
    private final String getContactIdFromPhoneNumber(DomainPhoneNumber phoneNumber) {
        String[] contactIdProjection = new String[]{"data4", "contact_id", "data1"};
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contactIdProjection, null, null, null);
        String contactId = null;
        if (cursor != null) {
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    int normalizedIndex = cursor.getColumnIndex("data4");
                    String number = cursor.isNull(normalizedIndex) ? null : cursor.getString(normalizedIndex);
                    if (number == null) {
                        int rawIndex = cursor.getColumnIndex("data1");
                        number = cursor.isNull(rawIndex) ? null : cursor.getString(rawIndex);
                    }
                    if (!this.phoneNumberCurator.compare(phoneNumber.getNumber(), number)) {
                        continue;
                    }
                    // only the first matching row is considered
                    int idIndex = cursor.getColumnIndex("contact_id");
                    if (!cursor.isNull(idIndex)) {
                        contactId = cursor.getString(idIndex);
                    }
                    break;
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }
        return contactId;
    }

    /**
     * Returns null without READ_CONTACTS but an empty list when the provider returns no cursor, so
     * callers can tell the two cases apart.
     */
    public final List<DomainContact> getContactsWithoutPhoneNumbers() {
        int permission = ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CONTACTS");
        if (permission != 0) {
            return null;
        }
        String[] columns = new String[]{"display_name", "photo_thumb_uri", "_id"};
        List<DomainContact> contacts = new ArrayList<>();
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, columns, null, null);
        if (cursor != null) {
            Throwable error = null;
            try {
                while (cursor.moveToNext()) {
                    // Positions 0 to 2 follow the columns array: name, thumbnail, id. Rows missing
                    // an id or a name are skipped.
                    String id = cursor.isNull(2) ? null : cursor.getString(2);
                    if (id == null) {
                        continue;
                    }
                    String name = cursor.isNull(0) ? null : cursor.getString(0);
                    if (name == null) {
                        continue;
                    }
                    String photoUri = cursor.isNull(1) ? null : cursor.getString(1);
                    // first word is the first name, the rest the last name
                    List<String> parts = StringsKt.split(name, new String[]{" "}, false, 0);
                    String firstName = CollectionsKt.first(parts);
                    // For example, "Ana Maria Lopez" gives first name "Ana" and last name "Maria
                    // Lopez", while "Ana" alone gives an empty last name. A limit of -1 means
                    // nothing is truncated.
                    String lastName = CollectionsKt.joinToString(CollectionsKt.drop(parts, 1), " ", "", "", -1, "...", null);
                    contacts.add(new DomainContact(id, firstName, lastName, photoUri, true, null, null, EmptyList.INSTANCE, false));
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }

        return CollectionsKt.toList(contacts);
    }

    /**
     * Reads only the first organization data row whose raw_contact_id equals the given id. Returns
     * the empty string when there is no such row or its value is null.
     */
    public final String getCompanyName(String contactId) {
        Intrinsics.checkParameterIsNotNull(contactId, "contactId");
        String companyName = "";
        String[] columns = new String[]{"data1"};
        String selection = "raw_contact_id=? AND mimetype=\"vnd.android.cursor.item/organization\"";
        String[] selectionArgs = new String[]{contactId};
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, columns, selection, selectionArgs, null);
        if (cursor != null) {
            Throwable error = null;
            try {
                if (cursor.moveToFirst()) {
                    String value = cursor.isNull(0) ? null : cursor.getString(0);
                    if (value != null) {
                        companyName = value;
                    }
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }

        return companyName;
    }

    /**
     * Same lookup as getCompanyName but for the note mimetype; returns "" when there is no note.
     */
    public final String getContactNotes(String contactId) {
        Intrinsics.checkParameterIsNotNull(contactId, "contactId");
        String notesString = "";
        String[] columns = new String[]{"data1"};
        String selection = "raw_contact_id=? AND mimetype=\"vnd.android.cursor.item/note\"";
        String[] selectionArgs = new String[]{contactId};
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, columns, selection, selectionArgs, null);
        if (cursor != null) {
            Throwable error = null;
            try {
                if (cursor.moveToFirst()) {
                    String value = cursor.isNull(0) ? null : cursor.getString(0);
                    if (value != null) {
                        notesString = value;
                    }
                }
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }

        return notesString;
    }

    /**
     * Relies on the cursor's columns being in projection order, as they are in getContact's query.
     */
    private final String getFromProjection(Cursor cursor, String column) {
        int index = ArraysKt.indexOf(this.projection, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public DevicePhoneBook(Context context, PhoneNumberCurator phoneNumberCurator) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(phoneNumberCurator, "phoneNumberCurator");
        this.context = context;
        this.phoneNumberCurator = phoneNumberCurator;
        this.projection = new String[]{"data4", "data2", "display_name", "photo_thumb_uri", "contact_id"};
    }
}
