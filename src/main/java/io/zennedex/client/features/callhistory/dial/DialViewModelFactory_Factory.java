package io.zennedex.client.features.callhistory.dial;

import io.zennedex.client.data.ZennedexClipboardManager;

import j.a.a;

/**
 * get() and provideInstance read both providers, while newDialViewModelFactory takes ready values
 * and skips them.
 */
public final class DialViewModelFactory_Factory implements a {
  private final a<DialNavigator> dialNavigatorProvider;

  private final a<ZennedexClipboardManager> clipboardManagerProvider;

  public DialViewModelFactory_Factory(
      a<DialNavigator> dialNavigatorProvider,
      a<ZennedexClipboardManager> clipboardManagerProvider) {
    this.dialNavigatorProvider = dialNavigatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public DialViewModelFactory get() {
    return provideInstance(dialNavigatorProvider, clipboardManagerProvider);
  }

  public static DialViewModelFactory_Factory create(
      a<DialNavigator> dialNavigatorProvider,
      a<ZennedexClipboardManager> clipboardManagerProvider) {
    return new DialViewModelFactory_Factory(dialNavigatorProvider, clipboardManagerProvider);
  }

  public static DialViewModelFactory provideInstance(
      a<DialNavigator> dialNavigatorProvider,
      a<ZennedexClipboardManager> clipboardManagerProvider) {
    // Providers are read in constructor order: navigator first, then clipboard manager.
    return new DialViewModelFactory(dialNavigatorProvider.get(), clipboardManagerProvider.get());
  }

  public static DialViewModelFactory newDialViewModelFactory(DialNavigator dialNavigator,
      ZennedexClipboardManager clipboardManager) {
    return new DialViewModelFactory(dialNavigator, clipboardManager);
  }
}
