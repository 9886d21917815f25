/*
 * Stores the current registration through PreferencesManager and rebuilds it as a Registration on
 * each read. getCurrentRegistration returns null unless device id, phone number and access token
 * are all present. When neither a registration type nor an installation id is stored, it fills
 * both in. setCurrentRegistration writes all five values, while removeCurrentRegistration removes
 * only the first three. clearAllData wipes the preferences and every AppDatabase table.
 */
package io.zennedex.client.data.repository.registration;

import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.Registration;
import io.zennedex.client.domain.Registration.Type;

import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RegistrationDb {
    private final PreferencesManager preferencesManager;
    private final AppDatabase appDatabase;

    public final Object clearAllData(Continuation<? super Unit> $completion) {
        preferencesManager.clearAllData();
        // clearAllTables empties every table, including call history, so it also covers what
        // PhoneCallDb.clearAllData does.
        appDatabase.clearAllTables();
        return Unit.INSTANCE;
    }

    public final Object getCurrentRegistration(Continuation<? super Registration> $completion) {
        String deviceIdentity = preferencesManager.getDeviceId();
        // The three required values are checked in order (device id, phone number, token); any one
        // missing yields null.
        if (deviceIdentity == null) {
            return null;
        } else {
            String phoneNumber = preferencesManager.getPhoneNumber();
            if (phoneNumber == null) {
                return null;
            } else {
                String token = preferencesManager.getAccessToken();
                if (token == null) {
                    return null;
                } else {
                    Type registrationType;
                    String type = preferencesManager.getRegistrationType();
                    String installationId = preferencesManager.getInstallationId();
                    // Neither value stored yet: treat as a redeem-code registration with a new installation id
                    if (type == null && installationId == null) {
                        // The chosen type and the generated id are saved at once, so later reads
                        // return the same installation id instead of a new UUID.
                        preferencesManager.setRegistrationType(Type.WithRedeemCode.name());
                        type = Type.WithRedeemCode.name();
                        installationId = UUID.randomUUID().toString();
                        preferencesManager.setInstallationId(installationId);
                    }

                    // Any stored type other than the WithPurchase name, including an unknown
                    // string, maps to WithRedeemCode.
                    if (Objects.equals(type, Type.WithPurchase.name())) {
                        registrationType = Type.WithPurchase;
                    } else {
                        registrationType = Type.WithRedeemCode;
                    }

                    // Reached when a type is stored but no installation id; the defaulting above
                    // runs only when both are missing.
                    if (installationId == null) {
                        throw new IllegalStateException("installationId should never be null");
                    }

                    return new Registration(
                            new DeviceIdentity(deviceIdentity),
                            token,
                            new DomainPhoneNumber(phoneNumber, null),
                            installationId,
                            registrationType);
                }
            }
        }
    }

    public final Object removeCurrentRegistration(Continuation<? super Unit> $completion) {
        // Registration type and installation id stay stored, so they remain available after this
        // removal.
        this.preferencesManager.removeDeviceId();
        this.preferencesManager.removePhoneNumber();
        this.preferencesManager.removeAccessToken();
        return Unit.INSTANCE;
    }

    public final Object setCurrentRegistration(Registration currentRegistration, Continuation<? super Unit> $completion) {
        // The nested device identity and phone number are dereferenced without checks, so the
        // registration must carry both.
        this.preferencesManager.setDeviceId(currentRegistration.getDeviceIdentity().getIdentity());
        this.preferencesManager.setPhoneNumber(currentRegistration.getPhoneNumber().getNumber());
        this.preferencesManager.setAccessToken(currentRegistration.getTwilioToken());
        this.preferencesManager.setRegistrationType(currentRegistration.getType().name());
        this.preferencesManager.setInstallationId(currentRegistration.getInstallationId());
        return Unit.INSTANCE;
    }

    public RegistrationDb(PreferencesManager preferencesManager, AppDatabase appDatabase) {
        this.preferencesManager = preferencesManager;
        this.appDatabase = appDatabase;
    }
}
