/*
 * Fills two fields of a WelcomeFragment, its view model factory and its Google billing data
 * source, from providers held since construction. injectMembers fetches one value from each
 * provider per call and writes both through the static setters. Either setter can also be called
 * alone to set a single field without touching the other provider.
 */
package io.zennedex.client.features.init.welcome;

import dagger.MembersInjector;

import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final javax.inject.Provider<WelcomeViewModelFactory> viewModelFactoryProvider;

  private final javax.inject.Provider<GoogleBillingDataSource> googleBillingDataSourceProvider;

  public WelcomeFragment_MembersInjector(javax.inject.Provider<WelcomeViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<GoogleBillingDataSource> googleBillingDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleBillingDataSourceProvider = googleBillingDataSourceProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      javax.inject.Provider<WelcomeViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<GoogleBillingDataSource> googleBillingDataSourceProvider) {
    return new WelcomeFragment_MembersInjector(viewModelFactoryProvider, googleBillingDataSourceProvider);
  }

  public static void injectViewModelFactory(WelcomeFragment instance,
      WelcomeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectGoogleBillingDataSource(WelcomeFragment instance,
      GoogleBillingDataSource googleBillingDataSource) {
    instance.googleBillingDataSource = googleBillingDataSource;
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The factory is set before the billing source. Each provider is asked once per injected
    // fragment, so whether fragments share these objects depends on the providers' scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleBillingDataSource(instance, googleBillingDataSourceProvider.get());
  }
}
