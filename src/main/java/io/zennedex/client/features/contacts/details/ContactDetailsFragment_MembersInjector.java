/*
 * Dagger members injector for ContactDetailsFragment. It holds a provider of
 * ContactDetailsViewModelFactory and, in injectMembers, asks it for an instance and writes it into
 * the fragment's viewModelFactory field.
 */
package io.zennedex.client.features.contacts.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsFragment_MembersInjector implements MembersInjector<ContactDetailsFragment> {
  private final Provider<ContactDetailsViewModelFactory> viewModelFactoryProvider;

  public ContactDetailsFragment_MembersInjector(
      Provider<ContactDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactDetailsFragment> create(
      Provider<ContactDetailsViewModelFactory> viewModelFactoryProvider) {
    return new ContactDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactDetailsFragment instance) {
    // get is called once per injection, and whether it returns a fresh or shared factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactDetailsFragment instance,
      ContactDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
