/*
 * Static setters that write the given view-model factory and navigator straight into
 * MainActivity's fields.
 */
package io.zennedex.client;

import io.zennedex.client.navigation.Navigator;

/**
 * Writes MainActivity's injected fields.
 */
public final class MainActivity_MembersInjector {
  public static void injectViewModelFactory(MainActivity instance, MainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
