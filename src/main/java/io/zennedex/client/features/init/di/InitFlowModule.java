/*
 * Provides the init flow's navigator. providesNavigator makes a new InitNavigator, and
 * providesSplashNavigator hands back the InitNavigator it receives, typed as WelcomeNavigator, so
 * both types resolve to one object.
 */
package io.zennedex.client.features.init.di;

import io.zennedex.client.features.init.InitNavigator;
import io.zennedex.client.features.init.welcome.WelcomeNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class InitFlowModule {

    @InitScope
    public final InitNavigator providesNavigator() {
        return new InitNavigator();
    }

    @InitScope
    public final WelcomeNavigator providesSplashNavigator(InitNavigator initNavigator) {
        Intrinsics.checkParameterIsNotNull(initNavigator, "initNavigator");
        return initNavigator;
    }
}
