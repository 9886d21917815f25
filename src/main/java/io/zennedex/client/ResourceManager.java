/*
 * Gives UI code access to context resources (strings, plurals, colours, drawables) and resolves
 * phone numbers to contacts, number-type labels and contact photos. A lookup by number first tests
 * the app database's stored contacts with a predicate built on PhoneNumberUtils.compare. It falls
 * back to the device's ContactsContract phone rows only when that yields nothing. Results,
 * including no-match nulls, are kept in two maps keyed by the exact phone string, so repeated
 * calls for the same string skip both sources. getContactPhotoRoundedOrNull chains
 * getContactPhotoSourceOrNull, getContactOrNull and getContactPhoto.
 */
package io.zennedex.client;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;

import f.h.c.a;

import io.zennedex.client.database.AppDatabase;

import j.b.a0.b.l_2;
import j.b.a0.b.m_2;
import j.b.a0.f.e.c.d_2;
import j.b.a0.f.e.c.e_2;
import j.b.a0.f.e.d.c;
import j.b.a0.f.e.e.b;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import l.q.c.j_2;

public final class ResourceManager {
    private final Context context;
    private final AppDatabase database;
    /**
     * Cache from the phone string exactly as passed in to its resolved contact; a key mapped to
     * null records a finished lookup that found nothing, and differently formatted forms of one
     * number get separate entries.
     */
    private HashMap<String, Contact> phoneContactDictionary;
    /**
     * Cache from the phone string as passed in to its type label, such as a localized "Mobile";
     * null values record lookups that found no type.
     */
    private HashMap<String, String> phoneTypeDictionary;

    public final int getColour(int colourResId) {
        return context.getColor(colourResId);
    }

    /**
     * Opens the URI string through the ContentResolver in read mode and decodes it; returns null
     * when the provider gives no descriptor, when opening throws FileNotFoundException, or when
     * BitmapFactory cannot decode the data.
     */
    public final Bitmap getContactPhoto(String source) {
        AssetFileDescriptor afd;
        j_2.f(source, "source");
        Bitmap bitmap = null;
        try {
            Uri uri = Uri.parse(source);
            afd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (afd == null) {
                return bitmap;
            }
            try {
                j_2.b(afd, "afd");
                bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, null);
            } catch (Throwable e) {
                // Close the descriptor before passing the failure on
                j.b.a0.h.a.l(afd, e);
                throw e;
            }
            j.b.a0.h.a.l(afd, null);
            return bitmap;

        } catch (FileNotFoundException e) {
            return null;
        }

    }

    /**
     * The quantity is passed twice, once to choose the plural form and once as the format
     * argument, so quantity 5 with a "%d minutes" form yields "5 minutes".
     */
    public final String getPluralString(int resId, int quantity) {
        String quantityString = context.getResources().getQuantityString(resId, quantity, quantity);
        j_2.b(quantityString, "context.resources.getQua\u2026esId, quantity, quantity)");
        return quantityString;
    }

    /**
     * Delegates to getContactOrNull, so it shares that cache and fills it on a miss.
     */
    public final String getContactNameOrNull(String phone) {
        Contact contactOrNull = getContactOrNull(phone);
        if (contactOrNull != null) {
            return contactOrNull.getName();
        }
        return null;
    }

    public final Resources getResources() {
        Resources resources = context.getResources();
        j_2.b(resources, "context.resources");
        return resources;
    }

    public final String getString(int resId) {
        String string = context.getResources().getString(resId);
        j_2.b(string, "context.resources.getString(resId)");
        return string;
    }

    /**
     * Returns null when the number has no contact, the contact has no photo source, or that source
     * cannot be opened or decoded; otherwise wraps the bitmap in an f.h.d.j.a built with this
     * context's resources.
     */
    public final f.h.d.j.b getContactPhotoRoundedOrNull(String phone) {
        String contactPhotoSourceOrNull = getContactPhotoSourceOrNull(phone);
        if (contactPhotoSourceOrNull != null) {
            Bitmap contactPhoto = getContactPhoto(contactPhotoSourceOrNull);
            if (contactPhoto != null) {
                f.h.d.j.b createRoundedBitmapDrawable = new f.h.d.j.a(getResources(), contactPhoto);
                createRoundedBitmapDrawable.b(true);
                return createRoundedBitmapDrawable;
            }
        }
        return null;
    }


    public final Drawable getDrawable(int resId) {
        return context.getDrawable(resId);
    }


    public final String getContactPhotoSourceOrNull(String phone) {

        Contact contactOrNull = getContactOrNull(phone);
        if (contactOrNull != null) {
            return contactOrNull.getPhotoSource();
        }
        return null;
    }

    /**
     * Order: null input returns null at once; a cached key returns its value, even when that value
     * is null; then the stored contacts are tried; then every ContactsContract phone row is
     * scanned.
     */
    public final Contact getContactOrNull(final String phone) {
        if (phone == null) {
            return null;
        }
        if (phoneContactDictionary.containsKey(phone)) {
            Contact phoneContactDictionaryDeferred = phoneContactDictionary.get(phone);
            return phoneContactDictionaryDeferred;
        }

        // Columns by index: 0 normalized number, 1 phone type code, 2 display name, 3 thumbnail
        // photo URI, 4 contact id; the scan below reads them by position, so reordering this array
        // breaks it.
        String[] projection = {
                "data4",
                "data2",
                "display_name",
                "photo_thumb_uri",
                "contact_id"
        };

        // Look for the number among the stored contacts first, on the io scheduler
        m_2 storedContacts = database.contacts().getAllSingle();
        // Identity mapper: each item is returned unchanged.
        j.b.a0.e.c flattenContacts = new j.b.a0.e.c() {
            @Override
            public Object apply(Object contacts) {
                return contacts;
            }
        };
        Objects.requireNonNull(flattenContacts, "mapper is null");
        b contactStream = new b<>(storedContacts, flattenContacts);
        j.b.a0.e.d_2<Contact> hasNumber = new j.b.a0.e.d_2<Contact>() {
            @Override

            public final boolean test(Contact contact) {
                List<PhoneNumber> numbers = contact.getNumbers();
                boolean any = false;
                if (!(numbers instanceof Collection) || !numbers.isEmpty()) {
                    Iterator iterator = numbers.iterator();
                    while (true) {
                        PhoneNumber num;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        num = (PhoneNumber) iterator.next();
                        if (PhoneNumberUtils.compare(num.getNumber(), phone)) {
                            any = true;
                            break;
                        }
                    }
                }
                return any;
            }
        };
        c matchingContacts = new c<>(contactStream, hasNumber);
        j.b.a0.f.e.d.b firstMatch = new j.b.a0.f.e.d.b(matchingContacts, 0L);
        l_2 ioScheduler = j.b.a0.i.a.b_3;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Contact contactOrNull = (Contact) new e_2<>(firstMatch, ioScheduler).a();
        // A non-null result from the stored contacts is cached and returned without reading the
        // device contacts.
        if (contactOrNull != null) {
            phoneContactDictionary.put(phone, contactOrNull);
            return contactOrNull;
        }

        // Stays null when no device row matches; that null is still cached below, so the scan is
        // not repeated for this string.
        Contact contact1 = null;

        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Every phone row is fetched and filtered here in Java rather than by a selection, so
            // the cost grows with the size of the address book.
            Cursor query = contentResolver.query(Phone.CONTENT_URI, projection,
                    null, null);

            if (query != null) {
                try {
                    // The loop does not stop at a match, so when several rows match, the contact
                    // built from the last one is returned.
                    while (query.moveToNext()) {

                        Cursor cursor = query;

                        j_2.b(cursor, "cursor");
                        String str = cursor.isNull(0) ? null : cursor.getString(0);

                        if (!PhoneNumberUtils.compare(str, phone)) {
                            continue;
                        }
                        String string = cursor.isNull(2) ? null : cursor.getString(2);
                        String string2 = cursor.isNull(3) ? null : cursor.getString(3);
                        String string3 = cursor.isNull(4) ? null : cursor.getString(4);
                        // Rows without a contact id get a random UUID, so such a contact's id
                        // differs between calls that reach this scan.
                        if (string3 == null) {
                            string3 = UUID.randomUUID().toString();
                            j_2.b(string3, "UUID.randomUUID().toString()");
                        }
                        String string4 = cursor.isNull(0) ? null : cursor.getString(0);
                        // Turns the integer type code into a label through
                        // Phone.getTypeLabelResource and this class's getString, so the label
                        // follows the current resource locale.
                        String typeLabel = getString(Phone.getTypeLabelResource(cursor.getInt(1)));
                        // The built contact carries only this one number, not all the numbers the
                        // device contact has.
                        List<PhoneNumber> phoneNumbers = j.b.a0.h.a.L(new PhoneNumber(string4, typeLabel));
                        contact1 = new Contact(string3, string, null, string2, false, null, null, phoneNumbers, false, 372, null);
                    }
                } catch (Throwable e) {
                    // Close the cursor before passing the failure on
                    j.b.a0.h.a.l(query, e);
                    throw e;
                }
                j.b.a0.h.a.l(query, null);
            }
            // Skipped when anything throws, so a failed scan leaves no cache entry and the next
            // call for this string queries again.
            phoneContactDictionary.put(phone, contact1);
        } catch (Exception e) {
            // Any Exception from the query or the scan ends here, and the method returns contact1,
            // which is null unless a row was built before the failure.
            q.a.a.b(e);
        }
        return contact1;
    }


    /**
     * Follows the same order as getContactOrNull but with its own cache and a permission gate
     * before the device scan; the stored-contact path yields the matching number's own type.
     */
    public final String getNumberTypeOrNull(final String phone) {
        if (phone == null) {
            return null;
        }
        if (phoneTypeDictionary.containsKey(phone)) {
            String phoneTypeDictionaryValue = (String) phoneTypeDictionary.get(phone);
            return phoneTypeDictionaryValue;
        }

        String type = null;
        String[] projection = {
                "data4",
                "data2"
        };

        ContentResolver contentResolver = context.getContentResolver();

        // Look for the number among the stored contacts first, on the io scheduler
        m_2 storedContacts = database.contacts().getAllSingle();
        j.b.a0.e.c flattenContacts = new j.b.a0.e.c() {
            @Override
            public Object apply(Object contacts) {
                return contacts;
            }
        };
        Objects.requireNonNull(flattenContacts, "mapper is null");
        b contactStream = new b<>(storedContacts, flattenContacts);
        j.b.a0.e.d_2<Contact> hasNumber = new j.b.a0.e.d_2<Contact>() {
            @Override
            public final boolean test(Contact contact) {
                List<PhoneNumber> numbers = contact.getNumbers();
                boolean any = false;
                if (!(numbers instanceof Collection) || !numbers.isEmpty()) {
                    Iterator iterator = numbers.iterator();
                    while (true) {
                        PhoneNumber num;
                        if (!iterator.hasNext()) {
                            break;
                        }

                        num = (PhoneNumber) iterator.next();
                        if (PhoneNumberUtils.compare(num.getNumber(), phone)) {
                            any = true;
                            break;
                        }
                    }
                }

                return any;
            }
        };
        c matchingContacts = new c<>(contactStream, hasNumber);
        j.b.a0.f.e.d.b firstMatch = new j.b.a0.f.e.d.b(matchingContacts, 0L);
        j.b.a0.e.c matchingNumber = new j.b.a0.e.c() {
            @Override

            public Object apply(Object it) {
                PhoneNumber any = null;
                Iterator iterator = ((Contact) it).getNumbers().iterator();
                while (iterator.hasNext()) {
                    PhoneNumber element = (PhoneNumber) iterator.next();
                    if (PhoneNumberUtils.compare(element.getNumber(), phone)) {
                        any = element;
                        break;
                    }
                }
                return any;
            }
        };
        d_2 dbNumberType = new d_2<>(firstMatch, matchingNumber);
        l_2 ioScheduler = j.b.a0.i.a.b_3;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        PhoneNumber phoneNumber = (PhoneNumber) new e_2<>(dbNumberType, ioScheduler).a();

        if (phoneNumber != null) {
            // The stored number's type is cached even when it is null.
            phoneTypeDictionary.put(phone, phoneNumber.getNumberType());
            return phoneNumber.getNumberType();
        }

        // Returns null without caching when a.a gives a nonzero result for READ_CONTACTS, so a
        // later call checks again.
        if (a.a(context, Manifest.permission.READ_CONTACTS) != 0) {
            return null;
        }

        // No catch surrounds this query, so a failure here reaches the caller and nothing is
        // cached.
        Cursor cursor = contentResolver.query(Phone.CONTENT_URI, projection, null, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {

                    j_2.b(cursor, "cursor");
                    String str = cursor.isNull(0) ? null : cursor.getString(0);

                    // Like the stored-contact search, this compares loosely with the column
                    // value. The loop also keeps going, so the last matching row sets the
                    // type.
                    if (PhoneNumberUtils.compare(str, phone)) {
                        int typeId = cursor.getInt(1);
                        type = getString(Phone.getTypeLabelResource(typeId));
                    }
                }
            } catch (Throwable e) {
                // Close the cursor before passing the failure on
                j.b.a0.h.a.l(cursor, e);
                throw e;
            }
            j.b.a0.h.a.l(cursor, null);
        }
        // A null type is cached too, marking strings the device contacts do not list.
        phoneTypeDictionary.put(phone, type);
        return type;
    }

    /**
     * Both caches start empty and live as long as this instance; nothing in this class clears
     * them, so later contact edits are not seen for strings already looked up.
     */
    public ResourceManager(Context context, AppDatabase database) {
        j_2.f(context,"context");
        j_2.f(database,"database");
        this.context = context;
        this.database = database;
        this.phoneContactDictionary = new HashMap<>();
        this.phoneTypeDictionary = new HashMap<>();
    }
}
