/*
 * Dagger members injector that fills the fragment's viewModelFactory field after the fragment
 * exists. It keeps a provider and pulls one ConversationViewModelFactory from it on each
 * injectMembers call. The field keeps its previous value until injectMembers or
 * injectViewModelFactory runs.
 */
package io.zennedex.client.features.messages.conversation;

import dagger.MembersInjector;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final javax.inject.Provider<ConversationViewModelFactory> viewModelFactoryProvider;

  public ConversationFragment_MembersInjector(javax.inject.Provider<ConversationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationFragment> create(javax.inject.Provider<ConversationViewModelFactory> viewModelFactoryProvider) {
    return new ConversationFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly with an instance the caller already holds, without going through
   * the provider.
   */
  public static void injectViewModelFactory(ConversationFragment instance,
      ConversationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
