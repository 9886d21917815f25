/*
 * Fills the dialog fragment's viewModelFactory field for Dagger. The injector keeps one provider,
 * and each injectMembers call asks that provider for a factory and writes it straight into the
 * fragment's field.
 */
package io.zennedex.client.features.contacts.phonenumbers;

import dagger.MembersInjector;

public final class ChoosePhoneNumberDialogFragment_MembersInjector implements MembersInjector<ChoosePhoneNumberDialogFragment> {
  private final javax.inject.Provider<ChoosePhoneNumberViewModelFactory> viewModelFactoryProvider;

  public ChoosePhoneNumberDialogFragment_MembersInjector(
      javax.inject.Provider<ChoosePhoneNumberViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChoosePhoneNumberDialogFragment> create(
      javax.inject.Provider<ChoosePhoneNumberViewModelFactory> viewModelFactoryProvider) {
    return new ChoosePhoneNumberDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChoosePhoneNumberDialogFragment instance) {
    // Calls get() once per injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChoosePhoneNumberDialogFragment instance,
      ChoosePhoneNumberViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
