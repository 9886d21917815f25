package io.zennedex.client.util

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Update the navigation bar color.
 */
fun Fragment.updateNavigationBarColor(@ColorRes colorRes: Int) {
    // requireActivity and requireContext throw when the fragment is not attached, so call this
    // only while it is attached.
    requireActivity().window.navigationBarColor = requireContext().getColor(colorRes)
}

/**
 * Hide or close the Keyboard.
 */
fun Fragment.hideKeyboard() {
    // Throws if the fragment is detached; the keyboard is hidden from the activity's focused view
    // rather than from a view of this fragment.
    val activity = requireActivity()
    val imm =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
}

/**
 * Remove a subtitle from the toolbar.
 */
fun Fragment.removeSubTitle() {
    (this.activity as? AppCompatActivity?)?.supportActionBar?.setSubtitle(null)
}

/**
 * Set a subtitle on the toolbar.
 */
fun Fragment.setSubTitle(subTitle: String) {
    (this.activity as? AppCompatActivity?)?.supportActionBar?.setSubtitle(subTitle)
}

/**
 * Set the toolbar title.
 */
fun Fragment.setTitle(title: String) {
    (this.activity as? AppCompatActivity?)?.supportActionBar?.setTitle(title)
}
