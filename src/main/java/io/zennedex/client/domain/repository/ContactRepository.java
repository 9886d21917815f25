package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.DomainContact;
import io.zennedex.client.domain.DomainPhoneNumber;

import java.util.List;

import k.k_2;
import k.o.d_2;

public interface ContactRepository {
    Object clearAllData(d_2<? super k_2> continuation);

    /**
     * Write operations take the DeviceIdentity and report their outcome as a Boolean.
     */
    Object deleteContact(String contactId, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    Object getContact(String phoneNumber, d_2<? super DomainContact> continuation);

    /**
     * This is an overload: one lookup takes a plain string, the other a DomainPhoneNumber.
     */
    Object getContact(DomainPhoneNumber domainPhoneNumber, d_2<? super DomainContact> continuation);

    Object getContacts(boolean useCache, DeviceIdentity deviceIdentity, d_2<? super List<DomainContact>> continuation);

    Object getZennedexContact(String phoneNumber, d_2<? super DomainContact> continuation);

    Object saveContact(DomainContact domainContact, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);
}
