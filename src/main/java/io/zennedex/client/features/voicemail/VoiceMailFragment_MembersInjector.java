/*
 * Gives a VoiceMailFragment its view model factory: injectMembers asks the provider for a factory
 * on each call and passes it to the static setter, which can also be called with a factory
 * obtained elsewhere.
 */
package io.zennedex.client.features.voicemail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the fragment's field directly, so that field must stay non-private and non-final for
 * this class to compile.
 */
public final class VoiceMailFragment_MembersInjector implements MembersInjector<VoiceMailFragment> {
  private final Provider<VoiceMailViewModelFactory> viewModelFactoryProvider;

  public VoiceMailFragment_MembersInjector(
      Provider<VoiceMailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoiceMailFragment> create(
      Provider<VoiceMailViewModelFactory> viewModelFactoryProvider) {
    return new VoiceMailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoiceMailFragment instance) {
    // The provider decides whether repeated injections see one shared factory or new ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VoiceMailFragment instance,
      VoiceMailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
