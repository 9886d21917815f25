/*
 * Marked with the fragment scope, it exposes one call that injects a MessageListFragment's
 * members.
 */
package io.zennedex.client.features.messages.list;

import io.zennedex.client.di.FragmentScope;

@FragmentScope
public interface MessageListSubModule {
    void inject(MessageListFragment messageListFragment);
}
