/*
 * Creates a NewContactViewModel for each SavedStateHandle, passing the three use cases, the
 * identifier generator and the IO dispatcher it received once at construction. Every view model
 * built by one factory shares those five objects; only the handle is new on each call.
 */
package io.zennedex.client.features.contacts.create;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;
import io.zennedex.client.util.IdentifierGenerator;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NewContactViewModelFactory implements ViewModelAssistedFactory<NewContactViewModel> {
  private final SaveContactUseCase saveContactUseCase;
  private final GetUserUseCase getUserUseCase;
  private final UpdateShowNewContactDisclaimerUseCase updateShowNewContactDisclaimerUseCase;
  private final IdentifierGenerator idGenerator;
  private final CoroutineDispatcher ioDispatcher;

  public NewContactViewModelFactory(SaveContactUseCase saveContactUseCase,
      GetUserUseCase getUserUseCase,
      UpdateShowNewContactDisclaimerUseCase updateShowNewContactDisclaimerUseCase,
      IdentifierGenerator idGenerator,
      CoroutineDispatcher ioDispatcher) {
    // All five checks run before any assignment, so a null dependency stops construction before
    // the factory is half built.
    Intrinsics.checkParameterIsNotNull(saveContactUseCase, "saveContactUseCase");
    Intrinsics.checkParameterIsNotNull(getUserUseCase, "getUserUseCase");
    Intrinsics.checkParameterIsNotNull(updateShowNewContactDisclaimerUseCase, "updateShowNewContactDisclaimerUseCase");
    Intrinsics.checkParameterIsNotNull(idGenerator, "idGenerator");
    Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
    this.saveContactUseCase = saveContactUseCase;
    this.getUserUseCase = getUserUseCase;
    this.updateShowNewContactDisclaimerUseCase = updateShowNewContactDisclaimerUseCase;
    this.idGenerator = idGenerator;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public NewContactViewModel create(SavedStateHandle handle) {
    // The handle is checked on each call because it comes from the caller, not from injection.
    Intrinsics.checkParameterIsNotNull(handle, "handle");
    // Passes the dependencies in the same order as this factory's constructor, with the handle for
    // this one instance appended last.
    return new NewContactViewModel(saveContactUseCase, getUserUseCase,
        updateShowNewContactDisclaimerUseCase, idGenerator, ioDispatcher, handle);
  }
}
