/*
 * Contact persistence operations: single and batch insert or delete, full listing, update, and
 * clearing every stored contact.
 */
package io.zennedex.client.database;

import java.util.List;

public interface ContactDao {

    long addContact(Contact contact);

    void addContacts(List<Contact> contacts);

    void deleteContact(Contact contact);

    void deleteContacts(List<Contact> contacts);

    List<Contact> getContacts();

    void clearAllData();

    int updateContact(Contact contact);
}
