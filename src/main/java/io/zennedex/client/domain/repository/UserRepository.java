/*
 * Exposes the current User and app version, updates UserSettings and clears app data. Every call
 * suspends, and clearAppData and updateUserSettings complete with Unit.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.User;
import io.zennedex.client.domain.UserSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserRepository {
    Object clearAppData(Continuation<? super Unit> continuation);

    Object getCurrentAppVersion(Continuation<? super String> continuation);

    Object getUser(Continuation<? super User> continuation);

    Object updateUserSettings(UserSettings userSettings, Continuation<? super Unit> continuation);
}
