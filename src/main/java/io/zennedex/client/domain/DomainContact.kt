/*
 * Models a contact with optional name parts, phone numbers and a deleted flag.
 */
package io.zennedex.client.domain

data class DomainContact(
	val id: String,
	val firstName: String?,
	val lastName: String?,
	val photoSource: String?,
	val isPhone: Boolean,
	val notes: String?,
	val company: String?,
	val numbers: List<DomainPhoneNumber>,
	val deleted: Boolean
) {
	/**
	 * Joins the non-blank name parts with a space, else falls back to company, then id; for
	 * example, first null and last "Lee" gives "Lee".
	 */
	val displayName: String
		get() = listOf(firstName, lastName)
			.filter { it.isNullOrBlank().not() }
			.takeIf { it.isNotEmpty() }
			?.joinToString(" ") ?: company ?: id
}
