/*
 * Builds a CallDetailsViewModel for each SavedStateHandle, passing along the use case, navigator
 * and dispatcher it received once at construction, so every view model from one factory shares
 * those three objects.
 */
package io.zennedex.client.features.callhistory.details;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class CallDetailsViewModelFactory implements
    ViewModelAssistedFactory<CallDetailsViewModel> {
  private final FindPhoneCallUseCase findPhoneCallUseCase;
  private final CallDetailsNavigator navigator;
  private final CoroutineDispatcher ioDispatcher;

  public CallDetailsViewModelFactory(FindPhoneCallUseCase findPhoneCallUseCase,
      CallDetailsNavigator navigator,
      CoroutineDispatcher ioDispatcher) {
    // The null checks run before any field is set, so a null dependency fails here instead of
    // later inside a view model.
    Intrinsics.checkParameterIsNotNull(findPhoneCallUseCase, "findPhoneCallUseCase");
    Intrinsics.checkParameterIsNotNull(navigator, "navigator");
    Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
    this.findPhoneCallUseCase = findPhoneCallUseCase;
    this.navigator = navigator;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public CallDetailsViewModel create(SavedStateHandle handle) {
    Intrinsics.checkParameterIsNotNull(handle, "handle");
    // Only the handle differs between calls; it carries the saved state of that one view model
    // instance.
    return new CallDetailsViewModel(findPhoneCallUseCase, navigator, ioDispatcher, handle);
  }
}
