package io.zennedex.client.domain;

import k.q.c.f_2;

public enum DomainMessageStatus {
    NONE,
    READY,
    SENT,
    FAILED,
    UNREAD,
    READ,
    DELETED;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(f_2 marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive. Null and any unrecognised text both map to NONE,
         * and DELETED is never returned here.
         */
        public final DomainMessageStatus toMessageStatus(String messageStatus) {
            if (messageStatus == null) {
                return NONE;
            }
            switch (messageStatus) {
                case "Ready":
                    return READY;
                case "Sent":
                    return SENT;
                case "Failed":
                    return FAILED;
                case "Unread":
                    return UNREAD;
                case "Read":
                    return READ;
                default:
                    return NONE;
            }
        }
    }
}
