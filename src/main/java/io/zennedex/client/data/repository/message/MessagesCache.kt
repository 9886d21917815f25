package io.zennedex.client.data.repository.message

import android.content.Context
import io.zennedex.client.util.MiscExtensionsKt
import java.util.concurrent.TimeUnit

/**
 * Keeps the time after which the messages should be fetched again, in the same preferences file as
 * the call history's.
 */
class MessagesCache(context: Context) {
    private val preferences = context.getSharedPreferences(MiscExtensionsKt.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    fun shouldRefreshMessages() = System.currentTimeMillis() > preferences.getLong(KEY_MESSAGES_DUE_DATE, 0)

    fun refreshMessagesCache() {
        preferences.edit().putLong(KEY_MESSAGES_DUE_DATE, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)).commit()
    }

    companion object {
        const val KEY_MESSAGES_DUE_DATE = "io.zennedex.client.data.repository.message.KEY_MESSAGES_TIMESTAMP"
    }
}
