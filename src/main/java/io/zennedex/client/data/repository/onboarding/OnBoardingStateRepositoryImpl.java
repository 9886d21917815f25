package io.zennedex.client.data.repository.onboarding;

import io.zennedex.client.domain.repository.OnBoardingStateRepository;

import k.k_2;
import k.o.d_2;
import k.o.i.a;

/**
 * Pure delegation to OnBoardingStateDb; it adds no caching and no default values of its own.
 */
public final class OnBoardingStateRepositoryImpl implements OnBoardingStateRepository {
    private final OnBoardingStateDb db;

    public OnBoardingStateRepositoryImpl(OnBoardingStateDb db) {
        this.db = db;
    }

    @Override
    public Object getOnBoardingSuccessShownState(d_2<? super Boolean> $completion) {
        return db.getOnBoardingSuccessShownState($completion);
    }

    @Override
    public Object getPermissionsShownState(d_2<? super Boolean> $completion) {
        return db.getPermissionsShownState($completion);
    }

    @Override
    public Object setOnBoardingSuccessShownState(boolean value,
                                                 d_2<? super k_2> $completion) {
        Object result = db.setOnBoardingSuccessShownState(value, $completion);
        // Pass the suspension marker through, otherwise report completion
        return result == a.COROUTINE_SUSPENDED ? result : k_2.a;
    }

    @Override
    public Object setPermissionsShownState(boolean value, d_2<? super k_2> $completion) {
        // Same handling as setOnBoardingSuccessShownState: a suspension marker is returned as is,
        // and anything else is reported as completion.
        Object result = db.setPermissionsShownState(value, $completion);
        return result == a.COROUTINE_SUSPENDED ? result : k_2.a;
    }
}
