/*
 * Message statuses, with a mapping from the status strings that message data carries.
 */
package io.zennedex.client.domain

enum class DomainMessageStatus {
    NONE,
    READY,
    SENT,
    FAILED,
    UNREAD,
    READ,
    DELETED;

    companion object {
        /**
         * The match is exact and case-sensitive; null or any other string gives NONE, and DELETED
         * never comes from here.
         */
        fun toMessageStatus(messageStatus: String?): DomainMessageStatus = when (messageStatus) {
            "Ready" -> READY
            "Sent" -> SENT
            "Failed" -> FAILED
            "Unread" -> UNREAD
            "Read" -> READ
            else -> NONE
        }
    }
}
