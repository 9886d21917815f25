/*
 * Dagger factory for DialViewModelFactory. get forwards both providers to the static
 * provideInstance, which resolves the navigator first, then the clipboard manager, and builds the
 * factory; newDialViewModelFactory does the same from values already resolved.
 */
package io.zennedex.client.features.callhistory.dial;

import io.zennedex.client.data.ZennedexClipboardManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialViewModelFactory_Factory implements Factory<DialViewModelFactory> {
  private final Provider<DialNavigator> dialNavigatorProvider;

  private final Provider<ZennedexClipboardManager> clipboardManagerProvider;

  public DialViewModelFactory_Factory(
      Provider<DialNavigator> dialNavigatorProvider,
      Provider<ZennedexClipboardManager> clipboardManagerProvider) {
    this.dialNavigatorProvider = dialNavigatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public DialViewModelFactory get() {
    // Resolves both providers on every call, so each get returns a distinct DialViewModelFactory.
    return provideInstance(dialNavigatorProvider, clipboardManagerProvider);
  }

  public static DialViewModelFactory_Factory create(
      Provider<DialNavigator> dialNavigatorProvider,
      Provider<ZennedexClipboardManager> clipboardManagerProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new DialViewModelFactory_Factory(dialNavigatorProvider, clipboardManagerProvider);
  }

  public static DialViewModelFactory provideInstance(
      Provider<DialNavigator> dialNavigatorProvider,
      Provider<ZennedexClipboardManager> clipboardManagerProvider) {
    return new DialViewModelFactory(dialNavigatorProvider.get(), clipboardManagerProvider.get());
  }

  public static DialViewModelFactory newDialViewModelFactory(DialNavigator dialNavigator,
      ZennedexClipboardManager clipboardManager) {
    // Bypasses the providers; the constructor still applies its null checks.
    return new DialViewModelFactory(dialNavigator, clipboardManager);
  }
}
