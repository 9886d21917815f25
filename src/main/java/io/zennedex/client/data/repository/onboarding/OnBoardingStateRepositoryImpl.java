/*
 * Implements the domain onboarding-state repository by forwarding each getter and setter to an
 * OnBoardingStateDb, passing the caller's Continuation through. Getters return the database result
 * unchanged. Setters map any result other than the coroutine suspension marker to Unit. The only
 * state held is the database reference.
 */
package io.zennedex.client.data.repository.onboarding;

import io.zennedex.client.domain.repository.OnBoardingStateRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OnBoardingStateRepositoryImpl implements OnBoardingStateRepository {
    private final OnBoardingStateDb db;

    public OnBoardingStateRepositoryImpl(OnBoardingStateDb db) {
        this.db = db;
    }

    @Override
    public Object getOnBoardingSuccessShownState(Continuation<? super Boolean> $completion) {
        // Returns the boxed Boolean directly; false when the flag was never written.
        return db.getOnBoardingSuccessShownState($completion);
    }

    @Override
    public Object getPermissionsShownState(Continuation<? super Boolean> $completion) {
        return db.getPermissionsShownState($completion);
    }

    @Override
    public Object setOnBoardingSuccessShownState(boolean value,
                                                 Continuation<? super Unit> $completion) {
        Object result = db.setOnBoardingSuccessShownState(value, $completion);
        // Pass the suspension marker through, otherwise report completion
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object setPermissionsShownState(boolean value, Continuation<? super Unit> $completion) {
        // The database setters shown never return the suspension marker, so in practice this
        // yields Unit.INSTANCE.
        Object result = db.setPermissionsShownState(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
