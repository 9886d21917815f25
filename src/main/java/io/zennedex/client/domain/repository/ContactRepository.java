/*
 * Declares contact storage and lookup in Kotlin's suspending form, where each Object return is
 * either the result or the COROUTINE_SUSPENDED marker and the value is then delivered to the
 * Continuation. deleteContact, saveContact and getContacts take a DeviceIdentity, while lookups by
 * number and clearAllData do not.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContactRepository {
    Object clearAllData(Continuation<? super Unit> continuation);

    Object deleteContact(String contactId, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    Object getContact(String phoneNumber, Continuation<? super DomainContact> continuation);

    /**
     * Same lookup as the String overload, with the number given as a DomainPhoneNumber.
     */
    Object getContact(DomainPhoneNumber domainPhoneNumber, Continuation<? super DomainContact> continuation);

    /**
     * The boolean flag is passed through as given, and the list may come back empty.
     */
    Object getContacts(boolean useCache, DeviceIdentity deviceIdentity, Continuation<? super List<DomainContact>> continuation);

    Object getZennedexContact(String phoneNumber, Continuation<? super DomainContact> continuation);

    Object saveContact(DomainContact domainContact, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);
}
