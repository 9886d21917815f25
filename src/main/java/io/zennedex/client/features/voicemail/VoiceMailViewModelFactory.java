/*
 * Assembles VoiceMailViewModel instances: the constructor stores the use cases, navigator,
 * dispatcher and Context, and create adds the handle plus a new reducer, VoiceMailPlayer and
 * VoiceMailTimerFactory. Because each VoiceMailPlayer holds its own MediaPlayer and state flow, no
 * two view models built here share playback state.
 */
package io.zennedex.client.features.voicemail;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;
import io.zennedex.client.formatters.TimeFormatter;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

/**
 * Keeps the shared dependencies and builds a view model around each SavedStateHandle it is given.
 * Every view model gets its own player and timer factory.
 */
public final class VoiceMailViewModelFactory implements ViewModelAssistedFactory<VoiceMailViewModel> {
    /**
     * Used only in create, to build each TimeFormatter and VoiceMailStateReducer.
     */
    private final Context context;
    private final GetPhoneCallHistoryUseCase getPhoneCallHistoryUseCase;
    private final DeleteVoiceMailsUseCase deleteVoiceMailsUseCase;
    private final FilterPhoneCallsUseCase filterPhoneCallsUseCase;
    /**
     * One navigator instance for every view model built here.
     */
    private final VoiceMailNavigator navigator;
    private final CoroutineDispatcher ioDispatcher;

    public VoiceMailViewModelFactory(
            Context context,
            GetPhoneCallHistoryUseCase getPhoneCallHistoryUseCase,
            DeleteVoiceMailsUseCase deleteVoiceMailsUseCase,
            FilterPhoneCallsUseCase filterPhoneCallsUseCase,
            VoiceMailNavigator navigator,
            CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.getPhoneCallHistoryUseCase = getPhoneCallHistoryUseCase;
        this.deleteVoiceMailsUseCase = deleteVoiceMailsUseCase;
        this.filterPhoneCallsUseCase = filterPhoneCallsUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Called once per view model; the three helper objects are built fresh each time, so every new
     * player starts in IDLE.
     */
    @Override
    public VoiceMailViewModel create(SavedStateHandle handle) {
        // Arguments are positional and must follow the VoiceMailViewModel constructor order.
        return new VoiceMailViewModel(getPhoneCallHistoryUseCase,
                deleteVoiceMailsUseCase,
                filterPhoneCallsUseCase,
                new VoiceMailStateReducer(new TimeFormatter(context), context),
                new VoiceMailPlayer(),
                new VoiceMailTimerFactory(),
                navigator,
                ioDispatcher,
                handle);
    }
}
