/*
 * Fills a MessageListFragment's viewModelFactory field, asking the held provider for a value on
 * every injectMembers call, so each injection gets a new factory or a shared one depending on that
 * provider.
 */
package io.zennedex.client.features.messages.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListViewModelFactory> viewModelFactoryProvider;

  public MessageListFragment_MembersInjector(
      Provider<MessageListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListViewModelFactory> viewModelFactoryProvider) {
    return new MessageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Kept static and separate from injectMembers so a factory already in hand can be assigned
   * without a provider; the fragment field must be reachable from this package.
   */
  public static void injectViewModelFactory(MessageListFragment instance,
      MessageListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
