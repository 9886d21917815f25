/*
 * Formats chat messages as text lines, puts them on the Android clipboard and reads plain text
 * back from it. A CopyMessagesBuilder, obtained from copyMessagesBuilder, collects lines through
 * addMessage. It then hands them to the private copyContentToClipboard, which places them as one
 * clip with one item per line.
 */
package io.zennedex.client.data

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import io.zennedex.client.R

class ZennedexClipboardManager(private val context: Context) {

    class CopyMessagesBuilder(
        private val clipboardManager: ZennedexClipboardManager,
        private val context: Context
    ) {
        private val formattedMessages = mutableListOf<String>()

        /**
         * Incoming lines show the sender name, or the phone number when the name is null, and
         * outgoing lines use a localized label. Example: "hi" at "09:15" with no name and number
         * "555" gives "[09:15] 555 : hi".
         */
        fun addMessage(text: String, timestamp: String, fromName: String?, phoneNumber: String, isIncoming: Boolean): CopyMessagesBuilder {
            if (isIncoming) {
                formattedMessages.add(
                    "[$timestamp] ${fromName ?: phoneNumber} : $text"
                )
            } else {
                formattedMessages.add(
                    "[$timestamp] ${context.getString(R.string.clipboard_message_me)} : $text"
                )
            }
            return this
        }

        fun copyToClipboard() {
            // An empty builder throws here, so an empty copy never changes the clipboard.
            if (formattedMessages.isEmpty()) throw IllegalArgumentException("Can not copy empty list of messages")
            clipboardManager.copyContentToClipboard(formattedMessages)
        }
    }

    companion object {
        private const val CLIPBOARD_DESCRIPTION = "zennedex_clipboard_text"
    }

    fun copyMessagesBuilder(): CopyMessagesBuilder {
        return CopyMessagesBuilder(
            clipboardManager = this,
            context = context
        )
    }

    private fun copyContentToClipboard(messages: List<String>) {
        val clipDataDescription = ClipDescription(CLIPBOARD_DESCRIPTION, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN))
        var clipData: ClipData? = null
        messages.forEach {
            val item = ClipData.Item(it)
            // The first message creates the clip with its description, and later messages are
            // appended as further items.
            if (clipData == null) {
                clipData = ClipData(clipDataDescription, item)
            } else {
                clipData!!.addItem(item)
            }
        }
        clipData?.let {
            getClipboard(context).setPrimaryClip(it)
        }
    }

    private fun getClipboard(context: Context): ClipboardManager {
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    fun getTextInClipboard(): String? {
        // Every item is read, so a copy of several messages returns them all, one per line.
        val clip = getClipboard(context).primaryClip ?: return null
        val texts = (0 until clip.itemCount).mapNotNull { clip.getItemAt(it)?.text?.toString() }
        return if (texts.isEmpty()) null else texts.joinToString("\n")
    }

    fun hasTextToPaste(): Boolean {
        val clipboard = getClipboard(context)
        // True only when a clip exists and its description lists plain text.
        return clipboard.hasPrimaryClip() && clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true
    }
}
