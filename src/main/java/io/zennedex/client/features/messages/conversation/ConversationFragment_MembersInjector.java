package io.zennedex.client.features.messages.conversation;

import h.a;

/**
 * Assigns the fragment's viewModelFactory field directly, so that field must stay non-private and
 * in this package.
 */
public final class ConversationFragment_MembersInjector implements a<ConversationFragment> {
  private final j.a.a<ConversationViewModelFactory> viewModelFactoryProvider;

  public ConversationFragment_MembersInjector(j.a.a<ConversationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<ConversationFragment> create(j.a.a<ConversationViewModelFactory> viewModelFactoryProvider) {
    return new ConversationFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ConversationFragment instance,
      ConversationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Asks the provider on every injection. Whether fragments share a factory depends on what that
    // provider hands out.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
