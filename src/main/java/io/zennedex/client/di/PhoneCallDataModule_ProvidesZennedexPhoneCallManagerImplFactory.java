/*
 * Assembles ZennedexPhoneCallManagerImpl from these inputs: an Android context, the telecom and
 * Twilio managers, sound and audio helpers, analytics, three use cases, the call timer, an IO
 * dispatcher and a CoroutineScope. The constructor and create only store one provider per
 * dependency. get() passes them all to provideInstance, which resolves each one and forwards the
 * values to the static proxy. The proxy calls
 * PhoneCallDataModule.providesZennedexPhoneCallManagerImpl and rejects null. Several inputs have
 * the same types that other PhoneCallDataModule factories supply, such as the timer, the sound
 * pool manager and the Twilio and telecom managers.
 */
package io.zennedex.client.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import io.zennedex.client.AnalyticsManager;
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase;
import io.zennedex.client.domain.usecase.phonecalls.NotifyIncomingPhoneCallUseCase;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;
import io.zennedex.client.features.phonecalls.data.AudioManagerWrapper;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimerImpl;
import io.zennedex.client.features.phonecalls.data.SoundPoolManager;
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds a ZennedexPhoneCallManagerImpl from twelve dependencies plus the module. Nothing is cached
 * here, so every get() asks the module again. Whether callers share one instance depends on
 * providesZennedexPhoneCallManagerImpl or on whatever wraps this factory.
 */
public final class PhoneCallDataModule_ProvidesZennedexPhoneCallManagerImplFactory implements Factory<ZennedexPhoneCallManagerImpl> {
    /**
     * Receiver for the module call. The factory never replaces it, so every manager this factory
     * returns comes from this one module object.
     */
    private final PhoneCallDataModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider;

    /**
     * Also the output type of the Twilio manager factory, which builds it from a Context.
     */
    private final Provider<TwilioPhoneCallManager> twilioPhoneCallManagerProvider;

    private final Provider<SoundPoolManager> soundPoolManagerProvider;

    private final Provider<AudioManagerWrapper> audioManagerWrapperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<NotifyIncomingPhoneCallUseCase> notifyIncomingPhoneCallUseCaseProvider;

    private final Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider;

    private final Provider<GetContactUseCase> getContactUseCaseProvider;

    /**
     * Holds the same PhoneCallTimerImpl type that the duration-controller factory supplies. It is
     * resolved here on every get(), independently of any other user of the timer.
     */
    private final Provider<PhoneCallTimerImpl> callDurationImplProvider;

    /**
     * Only forwarded to the module. This class never uses the dispatcher or the scope below
     * itself.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The same CoroutineScope type is also requested by the timer factory. Each factory calls its
     * own provider, so whether they share one scope object depends on the providers passed in.
     */
    private final Provider<CoroutineScope> nonCancellableCoroutineScopeProvider;

    /**
     * Passes its twelve dependencies positionally, in the module method's order. No two of them
     * share a type, so a swapped pair would show up as a compile error and not as a silent mix-up.
     */
    public static ZennedexPhoneCallManagerImpl proxyProvidesZennedexPhoneCallManagerImpl(PhoneCallDataModule instance, Context context, ZennedexTelecomManager zennedexTelecomManager, TwilioPhoneCallManager twilioPhoneCallManager, SoundPoolManager soundPoolManager, AudioManagerWrapper audioManagerWrapper, AnalyticsManager analyticsManager, NotifyIncomingPhoneCallUseCase notifyIncomingPhoneCallUseCase, SavePhoneCallUseCase savePhoneCallUseCase, GetContactUseCase getContactUseCase, PhoneCallTimerImpl callDurationImpl, CoroutineDispatcher ioDispatcher, CoroutineScope nonCancellableCoroutineScope) {
        ZennedexPhoneCallManagerImpl result = instance.providesZennedexPhoneCallManagerImpl(context, zennedexTelecomManager, twilioPhoneCallManager, soundPoolManager, audioManagerWrapper, analyticsManager, notifyIncomingPhoneCallUseCase, savePhoneCallUseCase, getContactUseCase, callDurationImpl, ioDispatcher, nonCancellableCoroutineScope);
        // Any null return from the module ends here in a NullPointerException carrying this
        // message.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Only assigns fields. None of the twelve providers is queried, so building the factory starts
     * no dependency construction.
     */
    public PhoneCallDataModule_ProvidesZennedexPhoneCallManagerImplFactory(PhoneCallDataModule module, Provider<Context> contextProvider, Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider, Provider<TwilioPhoneCallManager> twilioPhoneCallManagerProvider, Provider<SoundPoolManager> soundPoolManagerProvider, Provider<AudioManagerWrapper> audioManagerWrapperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NotifyIncomingPhoneCallUseCase> notifyIncomingPhoneCallUseCaseProvider, Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<PhoneCallTimerImpl> callDurationImplProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> nonCancellableCoroutineScopeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.zennedexTelecomManagerProvider = zennedexTelecomManagerProvider;
        this.twilioPhoneCallManagerProvider = twilioPhoneCallManagerProvider;
        this.soundPoolManagerProvider = soundPoolManagerProvider;
        this.audioManagerWrapperProvider = audioManagerWrapperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.notifyIncomingPhoneCallUseCaseProvider = notifyIncomingPhoneCallUseCaseProvider;
        this.savePhoneCallUseCaseProvider = savePhoneCallUseCaseProvider;
        this.getContactUseCaseProvider = getContactUseCaseProvider;
        this.callDurationImplProvider = callDurationImplProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.nonCancellableCoroutineScopeProvider = nonCancellableCoroutineScopeProvider;
    }

    /**
     * Equivalent to the constructor; code that wires the graph can use either one.
     */
    public static PhoneCallDataModule_ProvidesZennedexPhoneCallManagerImplFactory create(PhoneCallDataModule module, Provider<Context> contextProvider, Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider, Provider<TwilioPhoneCallManager> twilioPhoneCallManagerProvider, Provider<SoundPoolManager> soundPoolManagerProvider, Provider<AudioManagerWrapper> audioManagerWrapperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NotifyIncomingPhoneCallUseCase> notifyIncomingPhoneCallUseCaseProvider, Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<PhoneCallTimerImpl> callDurationImplProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> nonCancellableCoroutineScopeProvider) {
        return new PhoneCallDataModule_ProvidesZennedexPhoneCallManagerImplFactory(module, contextProvider, zennedexTelecomManagerProvider, twilioPhoneCallManagerProvider, soundPoolManagerProvider, audioManagerWrapperProvider, analyticsManagerProvider, notifyIncomingPhoneCallUseCaseProvider, savePhoneCallUseCaseProvider, getContactUseCaseProvider, callDurationImplProvider, ioDispatcherProvider, nonCancellableCoroutineScopeProvider);
    }

    public static ZennedexPhoneCallManagerImpl provideInstance(PhoneCallDataModule module, Provider<Context> contextProvider, Provider<ZennedexTelecomManager> zennedexTelecomManagerProvider, Provider<TwilioPhoneCallManager> twilioPhoneCallManagerProvider, Provider<SoundPoolManager> soundPoolManagerProvider, Provider<AudioManagerWrapper> audioManagerWrapperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NotifyIncomingPhoneCallUseCase> notifyIncomingPhoneCallUseCaseProvider, Provider<SavePhoneCallUseCase> savePhoneCallUseCaseProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<PhoneCallTimerImpl> callDurationImplProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> nonCancellableCoroutineScopeProvider) {
        // Java evaluates these arguments left to right, so the providers run in the listed order,
        // context first and the coroutine scope last. If the Twilio manager provider throws, for
        // example, the sound, audio and later providers are never called and the module method
        // does not run. One request therefore costs twelve provider lookups plus one module call.
        return proxyProvidesZennedexPhoneCallManagerImpl(module, contextProvider.get(), zennedexTelecomManagerProvider.get(), twilioPhoneCallManagerProvider.get(), soundPoolManagerProvider.get(), audioManagerWrapperProvider.get(), analyticsManagerProvider.get(), notifyIncomingPhoneCallUseCaseProvider.get(), savePhoneCallUseCaseProvider.get(), getContactUseCaseProvider.get(), callDurationImplProvider.get(), ioDispatcherProvider.get(), nonCancellableCoroutineScopeProvider.get());
    }

    @Override
    public ZennedexPhoneCallManagerImpl get() {
        // Every call repeats the full resolution; this class reuses nothing from an earlier get().
        return provideInstance(module, contextProvider, zennedexTelecomManagerProvider, twilioPhoneCallManagerProvider, soundPoolManagerProvider, audioManagerWrapperProvider, analyticsManagerProvider, notifyIncomingPhoneCallUseCaseProvider, savePhoneCallUseCaseProvider, getContactUseCaseProvider, callDurationImplProvider, ioDispatcherProvider, nonCancellableCoroutineScopeProvider);
    }
}
