package io.zennedex.client.features.callhistory.dial;

import f.n.y;

import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Shares one navigator and one clipboard manager across all DialViewModel instances it creates.
 */
public final class DialViewModelFactory implements ViewModelAssistedFactory<DialViewModel> {
  private final DialNavigator dialNavigator;
  private final ZennedexClipboardManager clipboardManager;

  public DialViewModelFactory(
      DialNavigator dialNavigator,
      ZennedexClipboardManager clipboardManager) {
    j_2.f(dialNavigator, "dialNavigator");
    j_2.f(clipboardManager, "clipboardManager");
    this.dialNavigator = dialNavigator;
    this.clipboardManager = clipboardManager;
  }

  @Override
  public DialViewModel create(y handle) {
    j_2.f(handle, "handle");
    return new DialViewModel(dialNavigator, clipboardManager, handle);
  }
}
