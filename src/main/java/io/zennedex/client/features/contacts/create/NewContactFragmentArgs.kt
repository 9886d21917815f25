/*
 * Carries the screen's one required argument, the phone number, to and from a Bundle under the key
 * "phoneNumber". toBundle writes it, and fromBundle reads it back and refuses a missing or null
 * value.
 */
package io.zennedex.client.features.contacts.create

import android.os.Bundle

data class NewContactFragmentArgs(
  val phoneNumber: String
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewContactFragmentArgs {
      bundle.setClassLoader(NewContactFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return NewContactFragmentArgs(__phoneNumber)
    }
  }
}
