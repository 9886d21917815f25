/*
 * Packs a contact id into a Bundle and reads it back, so the details screen receives its contact
 * through navigation arguments.
 */
package io.zennedex.client.features.contacts.details;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsNavArguments {
   private static final String KEY_CONTACT_ID = "key_contact_id";
   public static final ContactDetailsNavArguments INSTANCE = new ContactDetailsNavArguments();

   public final Bundle startWithContactId(String contactId) {
      Intrinsics.checkNotNullParameter(contactId, "contactId");
      Bundle bundle = new Bundle();
      // This key must match the one read in getContactIdFromArgs, or reading fails.
      bundle.putString("key_contact_id", contactId);
      return bundle;
   }

   /**
    * A null bundle or a missing key throws IllegalArgumentException instead of returning null, so
    * callers always get an id.
    */
   public final String getContactIdFromArgs(Bundle bundle) {
      String contactId;
      if (bundle != null) {
         contactId = bundle.getString("key_contact_id");
         if (contactId != null) {
            return contactId;
         }
      }

      throw new IllegalArgumentException("The provided argument is invalid");
   }

   private ContactDetailsNavArguments() {
   }
}
