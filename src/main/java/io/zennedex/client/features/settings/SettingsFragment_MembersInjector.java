/*
 * Fills a SettingsFragment's two injected fields from their providers. injectMembers makes one
 * provider lookup for each field per call and sets the billing data source before the view model
 * factory. Each static setter writes one field of the fragment directly, so both fields must be
 * reachable from this package and not final.
 */
package io.zennedex.client.features.settings;

import dagger.MembersInjector;

import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Asked for a factory on every injectMembers call.
   */
  private final javax.inject.Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  private final javax.inject.Provider<GoogleBillingDataSource> googleBillingDataSourceProvider;

  public SettingsFragment_MembersInjector(javax.inject.Provider<SettingsViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<GoogleBillingDataSource> googleBillingDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleBillingDataSourceProvider = googleBillingDataSourceProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      javax.inject.Provider<SettingsViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<GoogleBillingDataSource> googleBillingDataSourceProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, googleBillingDataSourceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Neither setter reads the other field, so the order matters only for side effects the
    // providers themselves may have.
    injectGoogleBillingDataSource(instance, googleBillingDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGoogleBillingDataSource(SettingsFragment instance,
      GoogleBillingDataSource googleBillingDataSource) {
    instance.googleBillingDataSource = googleBillingDataSource;
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
