/*
 * Gives Kotlin callers extension-style entry points under the UtilJoins class name. Most functions
 * pass their receiver as the first argument to a static function on a Kt facade class and return
 * that result unchanged. The last two differ: they read the view's layoutInflater themselves, once
 * in extension form and once as a plain function.
 */
@file:JvmName("UtilJoins")

package io.zennedex.client.util

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import java.time.Instant

// Kotlin forms of the util functions that stand as Java file facades; each calls the Java one.

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) =
    LiveDataExtensionsKt.nonNullObserve(this, owner, observer)

fun <T> LiveData<HandledEvent<T>>.observeHandledEvent(owner: LifecycleOwner, observer: (T) -> Unit) =
    LiveDataExtensionsKt.observeHandledEvent(this, owner, observer)

fun <T> MutableLiveData<HandledEvent<T>>.setSingleEvent(content: T) = LiveDataExtensionsKt.setSingleEvent(this, content)

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T) = FragmentViewBindingDelegateKt.viewBinding(this, factory)

fun Boolean.isFalse() = MiscExtensionsKt.isFalse(this)

fun String.toInitials(): String = MiscExtensionsKt.toInitials(this)

/**
 * The explicit type argument keeps T tied to the list's element type.
 */
fun <T> MutableList<T>.addNotNull(t: T?) = MiscExtensionsKt.addNotNull<T>(this, t)

fun String.formatNumber(context: Context): String = MiscExtensionsKt.formatNumber(this, context)

fun Instant.isToday() = InstantExtensionsKt.isToday(this)

fun String.parseTimestamp(): Instant? = InstantExtensionsKt.parseTimestamp(this)

fun AppCompatActivity.setFullscreen() = ActivityExtensionsKt.setFullscreen(this)

fun AppCompatActivity.hideOnBack() = ActivityExtensionsKt.hideOnBack(this)

fun Activity.shouldShowRequestPermissionsRationale(permissionNames: List<String>) =
    ActivityExtensionsKt.shouldShowRequestPermissionsRationale(this, permissionNames)

fun Context.notificationManager(): NotificationManager = ContextExtensionsKt.notificationManager(this)

/**
 * Gives the same result as the function below, in extension form for Kotlin call sites.
 */
fun View.getLayoutInflater(): LayoutInflater = layoutInflater

/**
 * Renamed on the JVM because it would otherwise have the same static signature,
 * getLayoutInflater(View), as the extension above.
 */
@JvmName("layoutInflaterOf")
fun getLayoutInflater(view: View): LayoutInflater = view.layoutInflater
