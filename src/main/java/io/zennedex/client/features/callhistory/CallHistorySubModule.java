/*
 * Declares, under the fragment scope, injection of a CallHistoryFragment's dependencies.
 */
package io.zennedex.client.features.callhistory;

import io.zennedex.client.di.FragmentScope;

@FragmentScope
public interface CallHistorySubModule {
    void inject(CallHistoryFragment callHistoryFragment);
}
