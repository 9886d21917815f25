/*
 * Supplies CallHistoryViewModel instances to the saved state machinery: the constructor captures
 * the use cases, navigator, dispatcher and Context once, and create combines them with the handle
 * of each new view model. Context never reaches the view model itself; it only feeds the
 * TimeFormatter and PhoneCallHistoryStateReducer that create builds on each call, so no two view
 * models built here share a reducer.
 */
package io.zennedex.client.features.callhistory;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.phonecalls.DeletePhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallUseCase;
import io.zennedex.client.domain.usecase.user.RefreshAppDataUseCase;
import io.zennedex.client.domain.usecase.user.UpdateCallHistorySeenUseCase;
import io.zennedex.client.formatters.TimeFormatter;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

/**
 * Keeps the shared dependencies and builds a view model around each SavedStateHandle it is given.
 */
public final class CallHistoryViewModelFactory implements ViewModelAssistedFactory<CallHistoryViewModel> {
    /**
     * Used only inside create, to build each TimeFormatter and PhoneCallHistoryStateReducer.
     */
    private final Context context;
    private final RefreshAppDataUseCase refreshAppDataUseCase;
    private final GetPhoneCallHistoryUseCase getPhoneCallHistoryUseCase;
    private final GetUserUseCase getUserUseCase;
    private final UpdateCallHistorySeenUseCase updateCallHistorySeenUseCase;
    private final FilterPhoneCallsUseCase filterPhoneCallsUseCase;
    private final DeletePhoneCallsUseCase deletePhoneCallsUseCase;
    private final GetPhoneCallUseCase getPhoneCallUseCase;
    /**
     * One navigator instance, handed to every view model this factory creates.
     */
    private final CallHistoryNavigator navigator;
    /**
     * Passed unchanged to every view model.
     */
    private final CoroutineDispatcher ioDispatcher;

    /**
     * All ten dependencies are stored as given, with no null checks.
     */
    public CallHistoryViewModelFactory(
            Context context,
            RefreshAppDataUseCase refreshAppDataUseCase,
            GetPhoneCallHistoryUseCase getPhoneCallHistoryUseCase,
            GetUserUseCase getUserUseCase,
            UpdateCallHistorySeenUseCase updateCallHistorySeenUseCase,
            FilterPhoneCallsUseCase filterPhoneCallsUseCase,
            DeletePhoneCallsUseCase deletePhoneCallsUseCase,
            GetPhoneCallUseCase getPhoneCallUseCase,
            CallHistoryNavigator navigator,
            CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.refreshAppDataUseCase = refreshAppDataUseCase;
        this.getPhoneCallHistoryUseCase = getPhoneCallHistoryUseCase;
        this.getUserUseCase = getUserUseCase;
        this.updateCallHistorySeenUseCase = updateCallHistorySeenUseCase;
        this.filterPhoneCallsUseCase = filterPhoneCallsUseCase;
        this.deletePhoneCallsUseCase = deletePhoneCallsUseCase;
        this.getPhoneCallUseCase = getPhoneCallUseCase;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Runs once per view model; every argument except the new reducer and the handle is the same
     * instance across calls.
     */
    @Override
    public CallHistoryViewModel create(SavedStateHandle handle) {
        // Arguments are positional and must follow the CallHistoryViewModel constructor order.
        return new CallHistoryViewModel(refreshAppDataUseCase,
                getPhoneCallHistoryUseCase,
                getUserUseCase,
                updateCallHistorySeenUseCase,
                filterPhoneCallsUseCase,
                deletePhoneCallsUseCase,
                getPhoneCallUseCase,
                new PhoneCallHistoryStateReducer(new TimeFormatter(context), context),
                navigator,
                ioDispatcher,
                handle);
    }
}
