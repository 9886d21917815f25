package io.zennedex.client.domain

// A conversation groups a remote phone number, a contact (if there is one) and the list of
// messages for that remote number
data class DomainConversation(
	val phoneNumber: DomainPhoneNumber,
	val contact: DomainContact?,
	val messages: List<DomainMessage>
)
