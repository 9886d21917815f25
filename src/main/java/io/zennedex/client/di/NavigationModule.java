/*
 * Supplies navigation objects to the injection graph: one method creates a Navigator, and every
 * other method returns the Navigator it is given, typed as one feature-specific navigator
 * interface. All the screen navigators therefore resolve to whatever Navigator instance the graph
 * passes in. Whether that is one shared instance depends on how the graph scopes
 * providesNavigator, since that method creates a new object on each call.
 */
package io.zennedex.client.di;

import io.zennedex.client.MainNavigator;
import io.zennedex.client.features.callhistory.CallHistoryNavigator;
import io.zennedex.client.features.callhistory.details.CallDetailsNavigator;
import io.zennedex.client.features.callhistory.dial.DialNavigator;
import io.zennedex.client.features.contacts.details.ContactDetailsNavigator;
import io.zennedex.client.features.contacts.edit.EditContactNavigator;
import io.zennedex.client.features.contacts.list.ContactListNavigator;
import io.zennedex.client.features.messages.conversation.ConversationNavigator;
import io.zennedex.client.features.messages.list.MessageListNavigator;
import io.zennedex.client.features.voicemail.VoiceMailNavigator;
import io.zennedex.client.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationModule {

    /**
     * Creates a new Navigator each time it is called; nothing here caches it.
     */
    public final Navigator providesNavigator() {
        return new Navigator();
    }

    /**
     * Returns the same object it receives, with no wrapping, so MainNavigator calls act on that
     * Navigator directly.
     */
    public final MainNavigator providesMainNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    /**
     * This and the methods below follow the same pattern: null-check the navigator, then return it
     * under a narrower interface type, which compiles only because Navigator is assignable to each
     * of them.
     */
    public final ContactListNavigator providesContactListNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final ContactDetailsNavigator providesContactDetailsNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final EditContactNavigator providesEditContactNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final MessageListNavigator providesMessageListNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final ConversationNavigator providesConversationNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final CallHistoryNavigator providesCallHistoryNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final VoiceMailNavigator providesVoiceMailNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    public final CallDetailsNavigator providesCallDetailsNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }

    /**
     * A null navigator fails the check with the label navigator, the same as in every other method
     * here.
     */
    public final DialNavigator providesDialNavigator(Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return navigator;
    }
}
