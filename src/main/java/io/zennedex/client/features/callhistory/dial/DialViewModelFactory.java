/*
 * Creates a DialViewModel for each SavedStateHandle, reusing the navigator and clipboard manager
 * injected once into the factory.
 */
package io.zennedex.client.features.callhistory.dial;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.data.ZennedexClipboardManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DialViewModelFactory implements ViewModelAssistedFactory<DialViewModel> {
  private final DialNavigator dialNavigator;
  private final ZennedexClipboardManager clipboardManager;

  public DialViewModelFactory(
      DialNavigator dialNavigator,
      ZennedexClipboardManager clipboardManager) {
    // The checks run before assignment, so a null dependency fails at construction instead of
    // inside a view model.
    Intrinsics.checkParameterIsNotNull(dialNavigator, "dialNavigator");
    Intrinsics.checkParameterIsNotNull(clipboardManager, "clipboardManager");
    this.dialNavigator = dialNavigator;
    this.clipboardManager = clipboardManager;
  }

  @Override
  public DialViewModel create(SavedStateHandle handle) {
    Intrinsics.checkParameterIsNotNull(handle, "handle");
    // The argument order must match the DialViewModel constructor: navigator, clipboard manager,
    // handle.
    return new DialViewModel(dialNavigator, clipboardManager, handle);
  }
}
