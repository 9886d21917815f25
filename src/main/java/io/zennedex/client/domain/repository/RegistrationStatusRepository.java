/*
 * Derives a RegistrationStatus for a given Registration, so a caller needs a Registration first.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.Registration;
import io.zennedex.client.domain.RegistrationStatus;

import kotlin.coroutines.Continuation;

public interface RegistrationStatusRepository {
    Object getRegistrationStatus(Registration registration, Continuation<? super RegistrationStatus> continuation);
}
