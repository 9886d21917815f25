/*
 * Holds two independent boolean shown flags, each read and written through its own suspending
 * getter and setter.
 */
package io.zennedex.client.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OnBoardingStateRepository {

    Object getOnBoardingSuccessShownState(Continuation<? super Boolean> continuation);

    Object getPermissionsShownState(Continuation<? super Boolean> continuation);


    /**
     * Setting a flag completes with Unit, and the stored value is read back through the matching
     * getter.
     */
    Object setOnBoardingSuccessShownState(boolean shown, Continuation<? super Unit> continuation);

    Object setPermissionsShownState(boolean shown, Continuation<? super Unit> continuation);
}
