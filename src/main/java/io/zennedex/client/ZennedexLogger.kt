package io.zennedex.client

import timber.log.Timber

/**
 * Reports states that should not happen; they go to the error log.
 */
object ZennedexLogger {
    fun alarm(message: String) = Timber.e(message)

    fun alarm(throwable: Throwable) = Timber.e(throwable)
}
