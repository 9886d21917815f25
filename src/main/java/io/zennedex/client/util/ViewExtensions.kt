/*
 * Extension helpers for Android views cover contact photos, keyboard control and listener wiring.
 * Contact photos load through one lazily built Picasso instance and are shown as circular
 * drawables. loadImageOrInitials joins loadContactImage to LoadImageOrInitialsCallback, so the
 * loader's boolean result decides whether the image, the initials text or a fallback icon is
 * visible. The remaining helpers wrap the input method service and adapt spinner, click and focus
 * listeners to plain lambdas.
 */
package io.zennedex.client.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.zennedex.client.R

import kotlin.math.max

private const val MILLISECONDS_PER_RIPPLE = 200

/**
 * Cached across all calls: contactPicasso builds it on first use and returns the same instance
 * afterwards; it is built from the application context so the cache does not keep an activity
 * reachable.
 */
private var contactPicassoInstance: Picasso? = null

private fun contactPicasso(context: Context): Picasso =
    contactPicassoInstance ?: Picasso.Builder(context.applicationContext)
        .addRequestHandler(ContactRequestHandler(context.applicationContext))
        .build()
        .also { contactPicassoInstance = it }

fun View.getColor(@ColorRes colorRes: Int) = context.getColor(colorRes)

fun View.hideKeyboard() {
    val imm: InputMethodManager? =
        context.getSystemService(InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Loads the contact image into this view as a rounded drawable and reports through
 * [callback] whether an image was loaded.
 */
fun ImageView.loadContactImage(imageUri: String?, callback: (Boolean) -> Unit) {
    // A null URI reports failure at once without starting a Picasso request.
    if (imageUri == null) {
        callback(false)
        return
    }
    // One shared Picasso instance is used for all calls, with ContactRequestHandler added to its
    // request handlers.
    contactPicasso(context)
        .load(imageUri)
        .fit()
        .centerCrop()
        .into(this, object : Callback {
            override fun onSuccess() {
                // On success the drawable Picasso just placed in the view is read back as a bitmap
                // so it can be rewrapped as a rounded drawable.
                val imageAsBitmap = (drawable as BitmapDrawable).bitmap
                val roundedDrawable =
                    RoundedBitmapDrawableFactory.create(resources, imageAsBitmap)
                // Radius is half the larger side, e.g. a 120x80 bitmap gives 60.0; isCircular is
                // set right after.
                roundedDrawable.cornerRadius =
                    (max(imageAsBitmap.width.toDouble(), imageAsBitmap.height.toDouble()) / 2.0).toFloat()
                roundedDrawable.isCircular = true
                setImageDrawable(roundedDrawable)
                callback(true)
            }

            override fun onError() {
                callback(false)
            }
        })
}

/**
 * Success hides the initials. Failure shows fallbackText over the avatar background, or hides the
 * initials and shows fallbackIcon when there is no text.
 */
private class LoadImageOrInitialsCallback(
    private val textView: TextView,
    private val fallbackText: String?,
    private val imageView: ImageView,
    private val fallbackIcon: Int
) : (Boolean) -> Unit {
    override fun invoke(imageLoaded: Boolean) {
        // Images that loaded hide the initials text but leave it in layout, since INVISIBLE keeps
        // its space.
        if (imageLoaded) {
            textView.visibility = View.INVISIBLE
        } else {
            // With fallback text, the image is cleared and the avatar background drawn so the
            // initials appear on a plain shape.
            fallbackText?.let {
                textView.text = fallbackText
                textView.visibility = View.VISIBLE
                imageView.setImageDrawable(null)
                imageView.background =
                    imageView.context.getDrawable(R.drawable.avatar_background)
            } ?: run {
                // Without fallback text, the initials stay hidden and fallbackIcon fills the image
                // view instead.
                textView.visibility = View.INVISIBLE
                imageView.setImageResource(fallbackIcon)
            }
        }
    }
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Use this if you only want to load text, if the image is not present.
 */
fun loadImageOrInitials(
    imageView: ImageView,
    textView: TextView,
    imageUrl: String?, fallbackText: String?,
    fallbackIcon: Int = R.drawable.ice_unknown_contact
) {
    imageView.loadContactImage(
        imageUrl,
        LoadImageOrInitialsCallback(textView, fallbackText, imageView, fallbackIcon)
    )
}

fun Spinner.onItemSelected(listener: (item: String) -> Unit) {
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The listener gets the adapter item's toString, not its position; onNothingSelected
            // is ignored.
            listener(parent.getItemAtPosition(position).toString())
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

fun RecyclerView.scrollToLast() {
    // Without an adapter nothing scrolls; otherwise the target is itemCount - 1.
    this.adapter?.let { this.scrollToPosition(it.itemCount - 1) }
}

fun View.setDelayedClickListener(delay: Long = 200, listener: () -> Unit) {
    this.setOnClickListener {
        // Each click posts its own delayed run, default 200 ms, so rapid clicks run the listener
        // once per click.
        this.postDelayed({ listener() }, delay)
    }
}

fun EditText.setFocusLostListener(listener: () -> Unit) {
    this.setOnFocusChangeListener { _, isFocused ->
        if (isFocused.isFalse()) {
            listener()
        }
    }
}

fun EditText.setTextIfChanged(newText: String) {
    // Equal text skips setText, which would otherwise reset the cursor and fire text watchers.
    if (this.text.toString() == newText) return
    this.setText(newText)
}

fun View.removeFocusAndHideKeyboard() {
    val imm: InputMethodManager? =
        context.getSystemService(InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.requestFocusAndShowKeyboard() {
    // Focus is requested first because the input method shows the keyboard for the view given to
    // showSoftInput.
    this.requestFocus()
    val imm: InputMethodManager? =
        context.getSystemService(InputMethodManager::class.java)
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
