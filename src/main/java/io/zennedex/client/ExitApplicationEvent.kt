package io.zennedex.client

/**
 * The event MainViewModel sends when the app must close.
 */
object ExitApplicationEvent
