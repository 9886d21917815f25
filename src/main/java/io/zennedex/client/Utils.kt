/*
 * Top-level Android helpers: dp-to-pixel conversion, soft keyboard toggling, local-date comparison
 * of instants, delayed click handling and whole-text spans. The activityVisible flag is global
 * mutable state that only activityPaused and activityResumed change here, so it is accurate only
 * if lifecycle callbacks call them.
 */
package io.zennedex.client

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoField

import kotlin.math.roundToInt

/**
 * Scales by display density and rounds to the nearest int, e.g. 16 at density 2.75 gives 44.
 */
fun Int.dpToPx(context: Context): Int =
    (context.resources.displayMetrics.density * this).roundToInt()

fun View.setKeyboardState(context: Context, state: Boolean) {
    if (state) {
        context.getSystemService<InputMethodManager>()
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        context.getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(windowToken, 0)
    }
}

// Upper-cased first letters of at most the first three space-separated words
fun String.toInitials(): String = split(' ').take(3).filter { it.isNotBlank() }
    .joinToString("") { it.first().uppercaseChar().toString() }

var activityVisible = false
fun activityPaused() {
    activityVisible = false
}

fun activityResumed() {
    activityVisible = true
}

/**
 * Equal epoch-day numbers in the system zone mean the same local calendar date.
 */
fun Instant.isSameDay(target: Instant): Boolean =
    atZone(ZoneId.systemDefault()).getLong(ChronoField.EPOCH_DAY) ==
            target.atZone(ZoneId.systemDefault()).getLong(ChronoField.EPOCH_DAY)

fun Instant.isToday(): Boolean =
    isSameDay(Instant.now())

/**
 * Every click posts its own delayed call, so rapid clicks run the listener repeatedly.
 */
fun View.setDelayedClickListener(delay: Long = 200, listener: () -> Unit) {
    setOnClickListener {
        postDelayed({ listener() }, delay)
    }
}

fun SpannableString.spanAll(what: Any): SpannableString =
    apply {
        setSpan(
            what,
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
