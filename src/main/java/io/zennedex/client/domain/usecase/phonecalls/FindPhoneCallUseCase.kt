/*
 * Loads one call by id and attaches the contact for its number when it has one. It makes no
 * identity check, and a missing call yields Failure(Unit).
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.PhoneCallRepository

class FindPhoneCallUseCase(
  private val phoneCallRepository: PhoneCallRepository,
  private val contactRepository: ContactRepository,
) {
  suspend fun execute(id: String): Try<PhoneCall, Unit> {
    val phoneCall = phoneCallRepository.getPhoneCallById(id) ?: return Failure(Unit)
    val updatedPhoneCall = if (phoneCall.number != null) {
      val contact = contactRepository.getContact(phoneCall.number)
      phoneCall.copy(contact = contact)
    } else {
      // A call without a number is returned as stored, with no contact lookup.
      phoneCall
    }
    return Success(updatedPhoneCall)
  }
}
