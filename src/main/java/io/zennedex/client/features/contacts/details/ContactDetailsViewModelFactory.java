/*
 * Holds the use cases, navigator and dispatcher the contact details screen needs, and builds a
 * ContactDetailsViewModel from them each time create gets a SavedStateHandle. The injected
 * dependencies are shared by every view model it builds. Each call gets a new
 * ContactDetailsStateReducer and the caller's handle. The constructor null-checks every dependency
 * before storing it, so a missing one fails when the factory is built, not when a view model is
 * requested.
 */
package io.zennedex.client.features.contacts.details;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.contacts.DeleteContactUseCase;
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsViewModelFactory implements ViewModelAssistedFactory<ContactDetailsViewModel> {
   private final DeleteContactUseCase deleteContactUseCase;
   private final ContactDetailsNavigator navigator;
   private final GetContactByIdUseCase getContactByIdUseCase;
   private final GetUserUseCase getUserUseCase;
   private final UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase;
   /**
    * Passed unchanged to every view model this factory creates.
    */
   private final CoroutineDispatcher ioDispatcher;

   @Override
   public ContactDetailsViewModel create(SavedStateHandle handle) {
      Intrinsics.checkNotNullParameter(handle, "handle");
      return new ContactDetailsViewModel(
              this.getContactByIdUseCase, this.deleteContactUseCase, this.getUserUseCase,
              this.updateShowContactDataDisclaimerUseCase, new ContactDetailsStateReducer(), this.navigator,
              this.ioDispatcher, handle
      );
   }

   /**
    * The first two parameters are get-by-id and then delete, which callers such as the generated
    * factory must match positionally.
    */
   public ContactDetailsViewModelFactory(GetContactByIdUseCase getContactByIdUseCase,
                                         DeleteContactUseCase deleteContactUseCase,
                                         GetUserUseCase getUserUseCase,
                                         UpdateShowContactDataDisclaimerUseCase updateShowContactDataDisclaimerUseCase,
                                         ContactDetailsNavigator navigator,
                                         CoroutineDispatcher ioDispatcher) {
      super();
      Intrinsics.checkNotNullParameter(getContactByIdUseCase, "getContactByIdUseCase");
      Intrinsics.checkNotNullParameter(deleteContactUseCase, "deleteContactUseCase");
      Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
      Intrinsics.checkNotNullParameter(updateShowContactDataDisclaimerUseCase, "updateShowContactDataDisclaimerUseCase");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
      this.getContactByIdUseCase = getContactByIdUseCase;
      this.deleteContactUseCase = deleteContactUseCase;
      this.getUserUseCase = getUserUseCase;
      this.updateShowContactDataDisclaimerUseCase = updateShowContactDataDisclaimerUseCase;
      this.navigator = navigator;
      this.ioDispatcher = ioDispatcher;
   }
}
