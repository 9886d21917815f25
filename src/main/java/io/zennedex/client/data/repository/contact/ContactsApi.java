/*
 * Remote contact operations keyed by device identity: fetch the contact list, save one contact
 * with a String result, and delete through a request with a Boolean outcome.
 */
package io.zennedex.client.data.repository.contact;

import io.zennedex.client.data.api.ContactsResponse;
import io.zennedex.client.data.api.DeleteContactRequest;
import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.DomainContact;

import kotlin.coroutines.Continuation;

public interface ContactsApi {
    Object deleteContact(DeleteContactRequest request, Continuation<? super Boolean> completion);

    Object getContacts(DeviceIdentity identity, Continuation<? super ContactsResponse> completion);

    Object saveContact(DomainContact contact, DeviceIdentity identity, Continuation<? super String> completion);
}
