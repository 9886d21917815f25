package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.User;
import io.zennedex.client.domain.UserSettings;

import k.k_2;
import k.o.d_2;

public interface UserRepository {
    Object clearAppData(d_2<? super k_2> continuation);

    /**
     * The version comes back as a plain String.
     */
    Object getCurrentAppVersion(d_2<? super String> continuation);

    Object getUser(d_2<? super User> continuation);

    /**
     * Takes a whole UserSettings object, not single fields.
     */
    Object updateUserSettings(UserSettings userSettings, d_2<? super k_2> continuation);
}
