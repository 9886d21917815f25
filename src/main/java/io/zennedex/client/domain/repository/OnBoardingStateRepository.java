package io.zennedex.client.domain.repository;

import k.k_2;
import k.o.d_2;

public interface OnBoardingStateRepository {

    /**
     * Two separate flags, each read and written by its own getter and setter pair.
     */
    Object getOnBoardingSuccessShownState(d_2<? super Boolean> continuation);

    Object getPermissionsShownState(d_2<? super Boolean> continuation);


    Object setOnBoardingSuccessShownState(boolean shown, d_2<? super k_2> continuation);

    Object setPermissionsShownState(boolean shown, d_2<? super k_2> continuation);
}
