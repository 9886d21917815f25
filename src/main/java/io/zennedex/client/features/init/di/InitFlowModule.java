package io.zennedex.client.features.init.di;

import io.zennedex.client.features.init.InitNavigator;
import io.zennedex.client.features.init.welcome.WelcomeNavigator;

import k.q.c.j_2;

public final class InitFlowModule {

    @InitScope
    public final InitNavigator providesNavigator() {
        return new InitNavigator();
    }

    @InitScope
    public final WelcomeNavigator providesSplashNavigator(InitNavigator initNavigator) {
        j_2.f(initNavigator, "initNavigator");
        return initNavigator;
    }
}
