/*
 * Carries the required phoneNumber navigation argument, writing and reading it under the bundle
 * key "phoneNumber".
 */
package io.zennedex.client.contacts.create

import android.os.Bundle
import f.r.e_2

data class NewContactFragmentArgs(
  val phoneNumber: String
) : e_2 {
  @Suppress("CAST_NEVER_SUCCEEDS")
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
