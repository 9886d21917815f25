/*
 * Holds the enabled and visible flags for a new-contact form and moves them between two whole-form
 * states: showLoading turns every input and button off and shows loading, while freshState and
 * finishLoading turn everything on and hide loading. The constructor defaults leave every flag
 * false, so nothing is usable until freshState or finishLoading has been applied. For Parcelable,
 * the eight flags are written as ints in declaration order, and CREATOR reads them back by
 * position.
 */
package io.zennedex.client.features.contacts.create

import android.os.Parcel
import android.os.Parcelable

data class NewContactViewState(
  val firstNameInputEnabled: Boolean = false,
  val lastNameInputEnabled: Boolean = false,
  val companyInputEnabled: Boolean = false,
  val notesInputEnabled: Boolean = false,
  val addPhoneNumberEnabled: Boolean = false,
  val saveContactEnabled: Boolean = false,
  val cancelEnabled: Boolean = false,
  val loadingVisibility: Boolean = false
) : Parcelable {

  /**
   * All seven input and button flags are cleared together, so no control stays enabled while
   * loading is visible.
   */
  fun showLoading() = copy(
    loadingVisibility = true,
    firstNameInputEnabled = false,
    lastNameInputEnabled = false,
    companyInputEnabled = false,
    notesInputEnabled = false,
    addPhoneNumberEnabled = false,
    saveContactEnabled = false,
    cancelEnabled = false
  )

  /**
   * Returns the same result as freshState: every control ends up enabled no matter which flags
   * were set before showLoading.
   */
  fun finishLoading() = freshState()

  fun freshState() = copy(
    loadingVisibility = false,
    firstNameInputEnabled = true,
    lastNameInputEnabled = true,
    companyInputEnabled = true,
    notesInputEnabled = true,
    addPhoneNumberEnabled = true,
    saveContactEnabled = true,
    cancelEnabled = true
  )

  /**
   * Each Boolean is stored as 1 or 0, and createFromParcel turns any nonzero value back into true.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (firstNameInputEnabled) 1 else 0)
    parcel.writeInt(if (lastNameInputEnabled) 1 else 0)
    parcel.writeInt(if (companyInputEnabled) 1 else 0)
    parcel.writeInt(if (notesInputEnabled) 1 else 0)
    parcel.writeInt(if (addPhoneNumberEnabled) 1 else 0)
    parcel.writeInt(if (saveContactEnabled) 1 else 0)
    parcel.writeInt(if (cancelEnabled) 1 else 0)
    parcel.writeInt(if (loadingVisibility) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NewContactViewState> {
    override fun createFromParcel(parcel: Parcel): NewContactViewState {
      // Arguments are positional, so the Nth readInt fills the Nth constructor parameter;
      // reordering the properties or the writes breaks the round trip.
      return NewContactViewState(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
      )
    }

    override fun newArray(size: Int): Array<NewContactViewState?> {
      return arrayOfNulls(size)
    }
  }
}
