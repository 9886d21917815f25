/*
 * Checks domain rules with no Android runtime. It covers how a contact's display name falls back
 * from non-blank names to company to id, how status strings map to DomainMessageStatus, and how a
 * call chooses its display text.
 */
package io.zennedex.client.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class DomainRulesTest {
    private fun contact(first: String?, last: String?, company: String?) =
        DomainContact("c1", first, last, null, false, null, company, emptyList(), false)

    @Test
    fun aContactIsNamedByItsNonBlankNamesThenCompanyThenId() {
        assertEquals("Ann Lee", contact("Ann", "Lee", "Acme").displayName)
        // A blank last name is dropped rather than joined as a trailing space.
        assertEquals("Ann", contact("Ann", " ", "Acme").displayName)
        assertEquals("Acme", contact(null, "", "Acme").displayName)
        assertEquals("c1", contact(null, null, null).displayName)
    }

    @Test
    fun messageStatusesMatchExactlyAndFallBackToNone() {
        assertEquals(DomainMessageStatus.SENT, DomainMessageStatus.toMessageStatus("Sent"))
        // Matching is case-sensitive, so lower-case sent falls back to NONE.
        assertEquals(DomainMessageStatus.NONE, DomainMessageStatus.toMessageStatus("sent"))
        assertEquals(DomainMessageStatus.NONE, DomainMessageStatus.toMessageStatus(null))
    }

    @Test
    fun aCallIsShownByItsContactElseItsNumber() {
        val number = DomainPhoneNumber("+441234")
        assertEquals("+441234", PhoneCall("s", number, null, isOutBound = true).displayText)
        // A contact, when present, wins over the number.
        assertEquals("Ann", PhoneCall("s", number, contact("Ann", null, null), isOutBound = true).displayText)
    }
}
