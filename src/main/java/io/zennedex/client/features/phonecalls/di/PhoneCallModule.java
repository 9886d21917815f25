/*
 * Supplies the phone-call navigators. One PhoneCallNavigator is built, and the incoming, ringing
 * and ongoing navigator types are each answered by handing back that same object. The three
 * screens therefore steer one navigator whenever the Provider passed in yields one instance.
 */
package io.zennedex.client.features.phonecalls.di;

import io.zennedex.client.features.phonecalls.PhoneCallNavigator;
import io.zennedex.client.features.phonecalls.incoming.IncomingNavigator;
import io.zennedex.client.features.phonecalls.ongoing.OnGoingNavigator;
import io.zennedex.client.features.phonecalls.ringing.RingingNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallModule {

    @PhoneCallScope
    public final PhoneCallNavigator providesPhoneCallNavigator() {
        return new PhoneCallNavigator();
    }

    @PhoneCallScope
    public final IncomingNavigator providesIncomingNavigator(PhoneCallNavigator navigator) {
        // A null navigator throws a Kotlin runtime exception here. Returning it as
        // IncomingNavigator compiles only because PhoneCallNavigator implements that interface.
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    @PhoneCallScope
    public final RingingNavigator providesRingingNavigator(PhoneCallNavigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    @PhoneCallScope
    public final OnGoingNavigator providesOnGoingNavigator(PhoneCallNavigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }
}
