/*
 * Models the rows of a contact's details as two Parcelable subtypes: a phone number with its type,
 * and an information row with an Int title and a String value. The sealed parent writes no subtype
 * tag, so whoever reads the parcel must already know which subtype's CREATOR to call.
 */
package io.zennedex.client.features.contacts.details

import android.os.Parcel
import android.os.Parcelable

sealed class ContactDetailItem : Parcelable {

  data class PhoneNumberItem(
    val type: String,
    val number: String
  ) : ContactDetailItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(type)
      parcel.writeString(number)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberItem> {
      override fun createFromParcel(parcel: Parcel): PhoneNumberItem {
        // The two readString calls run in write order, first type and then number; the !!
        // assertion throws if either slot holds null.
        return PhoneNumberItem(parcel.readString()!!, parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<PhoneNumberItem?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class InformationItem(
    val title: Int,
    val value: String
  ) : ContactDetailItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The Int title is written before the string, matching the readInt-then-readString order in
      // createFromParcel.
      parcel.writeInt(title)
      parcel.writeString(value)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationItem> {
      override fun createFromParcel(parcel: Parcel): InformationItem {
        return InformationItem(parcel.readInt(), parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<InformationItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}
