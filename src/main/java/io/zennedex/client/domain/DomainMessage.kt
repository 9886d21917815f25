/*
 * Models one message whose status defaults to NONE and whose timestamp may be missing.
 */
package io.zennedex.client.domain

import java.time.Instant

data class DomainMessage(
	val id: String,
	val text: String?,
	val status: DomainMessageStatus = DomainMessageStatus.NONE,
	val timeStamp: Instant?,
	val type: DomainMessageType,
)
