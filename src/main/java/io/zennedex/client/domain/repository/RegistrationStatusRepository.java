package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.Registration;
import io.zennedex.client.domain.RegistrationStatus;

import k.o.d_2;

public interface RegistrationStatusRepository {
    /**
     * Needs a Registration, such as the one from getCurrentRegistration.
     */
    Object getRegistrationStatus(Registration registration, d_2<? super RegistrationStatus> continuation);
}
