package io.zennedex.client.features.contacts.create;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;
import io.zennedex.client.util.IdentifierGenerator;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Holds five dependencies shared by every NewContactViewModel it creates. The ID generator and
 * dispatcher are passed through unchanged.
 */
public final class NewContactViewModelFactory implements ViewModelAssistedFactory<NewContactViewModel> {
  private final SaveContactUseCase saveContactUseCase;
  private final GetUserUseCase getUserUseCase;
  private final UpdateShowNewContactDisclaimerUseCase updateShowNewContactDisclaimerUseCase;
  private final IdentifierGenerator idGenerator;
  private final a0 ioDispatcher;

  public NewContactViewModelFactory(SaveContactUseCase saveContactUseCase,
      GetUserUseCase getUserUseCase,
      UpdateShowNewContactDisclaimerUseCase updateShowNewContactDisclaimerUseCase,
      IdentifierGenerator idGenerator,
      a0 ioDispatcher) {
    j_2.f(saveContactUseCase, "saveContactUseCase");
    j_2.f(getUserUseCase, "getUserUseCase");
    j_2.f(updateShowNewContactDisclaimerUseCase, "updateShowNewContactDisclaimerUseCase");
    j_2.f(idGenerator, "idGenerator");
    j_2.f(ioDispatcher, "ioDispatcher");
    this.saveContactUseCase = saveContactUseCase;
    this.getUserUseCase = getUserUseCase;
    this.updateShowNewContactDisclaimerUseCase = updateShowNewContactDisclaimerUseCase;
    this.idGenerator = idGenerator;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public NewContactViewModel create(y handle) {
    j_2.f(handle, "handle");
    return new NewContactViewModel(saveContactUseCase, getUserUseCase,
        updateShowNewContactDisclaimerUseCase, idGenerator, ioDispatcher, handle);
  }
}
