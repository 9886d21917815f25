/*
 * Sets the navigator field of an InitActivity from a provider. injectMembers asks the provider for
 * a value on each call and hands it to the static injectNavigator. That method writes the field
 * directly, so the field must be visible to this package.
 */
package io.zennedex.client.features.init;

import dagger.MembersInjector;

public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  private final javax.inject.Provider<InitNavigator> navigatorProvider;

  public InitActivity_MembersInjector(javax.inject.Provider<InitNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InitActivity> create(
      javax.inject.Provider<InitNavigator> navigatorProvider) {
    return new InitActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(InitActivity instance, InitNavigator navigator) {
    instance.navigator = navigator;
  }
}
