@file:JvmName("NavigationJoins")

package io.zennedex.client.navigation

import android.content.Intent

// Kotlin form of the intent function that stands as a Java file facade.

fun Intent.getDestination(): IntentDestination = IntentFactoryKt.getDestination(this)
