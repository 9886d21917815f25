/*
 * Builds the phone call data layer from an Android Context and shared coroutine objects. The
 * Context feeds the SoundPoolManager, TwilioPhoneCallManager, AudioManagerWrapper and
 * ZennedexTelecomManager providers, and those, together with use cases, a PhoneCallTimerImpl, a
 * dispatcher and a coroutine scope, go into providesZennedexPhoneCallManagerImpl, which builds the
 * manager and attaches a PhoneCallNotificator to it. A CoroutineScope parameter named
 * nonCancellableCoroutineScope reaches the timer, the manager and the notificator, and
 * PhoneCallTimer is served by returning the given PhoneCallTimerImpl.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.phonecalls.NotifyIncomingPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;
import io.zennedex.client.features.phonecalls.PhoneCallNotificator;
import io.zennedex.client.features.phonecalls.data.AudioManagerWrapper;
import io.zennedex.client.features.phonecalls.data.ZennedexConnectionHandler;
import io.zennedex.client.features.phonecalls.data.ZennedexConnectionListener;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimerImpl;
import io.zennedex.client.features.phonecalls.data.SoundPoolManager;
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallListener;
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallManager;

/**
 * Each provider that takes a ZennedexPhoneCallManagerImpl returns its argument unchanged.
 * ZennedexPhoneCallManager, ZennedexConnectionHandler, ZennedexConnectionListener and
 * TwilioPhoneCallListener are therefore one object whenever the same impl is passed in.
 */
public final class PhoneCallDataModule {
    public final ZennedexPhoneCallManager providesZennedexPhoneCallManager(ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
        return zennedexPhoneCallManagerImpl;
    }

    /**
     * Constructs a new manager on every call, so whether the interface-typed providers in this
     * module end up sharing one manager depends on how callers of this method reuse its result.
     */
    public final ZennedexPhoneCallManagerImpl providesZennedexPhoneCallManagerImpl(
            Context context,
            ZennedexTelecomManager zennedexTelecomManager,
            TwilioPhoneCallManager twilioPhoneCallManager,
            SoundPoolManager soundPoolManager,
            AudioManagerWrapper audioManagerWrapper,
            AnalyticsManager analyticsManager,
            NotifyIncomingPhoneCallUseCase notifyIncomingPhoneCallUseCase,
            SavePhoneCallUseCase savePhoneCallUseCase,
            GetContactUseCase getContactUseCase,
            PhoneCallTimerImpl callDurationImpl,
            CoroutineDispatcher ioDispatcher,
            CoroutineScope nonCancellableCoroutineScope
    ) {
        ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl = new ZennedexPhoneCallManagerImpl(
                context,
                zennedexTelecomManager,
                twilioPhoneCallManager,
                soundPoolManager,
                audioManagerWrapper,
                analyticsManager,
                notifyIncomingPhoneCallUseCase,
                getContactUseCase,
                savePhoneCallUseCase,
                callDurationImpl,
                ioDispatcher,
                nonCancellableCoroutineScope
        );

        // The notificator is wired to the manager before the manager is returned, so
        // observeDependencies has already run by the time any caller receives it; the notificator
        // is neither returned nor stored here, and each call creates another one.
        new PhoneCallNotificator(context).observeDependencies(
                zennedexPhoneCallManagerImpl,
                nonCancellableCoroutineScope
        );

        return zennedexPhoneCallManagerImpl;
    }

    public final ZennedexConnectionHandler providesZennedexConnectionHandler(ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
        return zennedexPhoneCallManagerImpl;
    }

    public final ZennedexConnectionListener providesZennedexConnectionListener(ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
        return zennedexPhoneCallManagerImpl;
    }

    public final TwilioPhoneCallListener providesTwilioPhoneCallListener(ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
        return zennedexPhoneCallManagerImpl;
    }

    /**
     * Each of the four Context-based providers from here down builds a fresh object per call, with
     * nothing cached.
     */
    public final SoundPoolManager providesSoundPoolManager(Context context) {
        return new SoundPoolManager(context);
    }

    public final TwilioPhoneCallManager providesTwilioPhoneCallManager(Context context) {
        return new TwilioPhoneCallManager(context);
    }

    public final AudioManagerWrapper providesAudioManagerWrapper(Context context) {
        return new AudioManagerWrapper(context);
    }

    public final ZennedexTelecomManager providesZennedexTelecomManager(Context context) {
        return new ZennedexTelecomManager(context);
    }

    /**
     * Returns the given PhoneCallTimerImpl unchanged, so the PhoneCallTimer callers see is the
     * same object the manager received whenever one impl is passed to both.
     */
    public final PhoneCallTimer providesPhoneCallDuration(PhoneCallTimerImpl phoneCallDurationImpl) {
        return phoneCallDurationImpl;
    }

    /**
     * A new timer is built on every call, bound to the scope passed in.
     */
    public final PhoneCallTimerImpl providesPhoneCallDurationController(CoroutineScope nonCancellableCoroutineScope) {
        return new PhoneCallTimerImpl(nonCancellableCoroutineScope);
    }
}
