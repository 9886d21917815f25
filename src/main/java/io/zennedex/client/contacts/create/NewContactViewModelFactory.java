/*
 * Builds a NewContactViewModel for each handle passed to create. It reuses the save-contact use
 * case, identifier generator and dispatcher fixed at construction, so one factory serves many view
 * models.
 */
package io.zennedex.client.contacts.create;

import d.a.x;

import f.n.y;

import io.zennedex.client.domain.usecase.SaveContactUseCase;
import io.zennedex.client.util.IdentifierGenerator;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import l.p.c.i_2;

public final class NewContactViewModelFactory implements
    ViewModelAssistedFactory<NewContactViewModel> {

  private final SaveContactUseCase saveContactUseCase;
  private final IdentifierGenerator idGenerator;
  private final x ioDispatcher;

  public NewContactViewModelFactory(
      SaveContactUseCase saveContactUseCase,
      IdentifierGenerator idGenerator,
      x ioDispatcher) {
    i_2.f(saveContactUseCase, "saveContactUseCase");
    i_2.f(idGenerator, "idGenerator");
    i_2.f(ioDispatcher, "ioDispatcher");
    this.saveContactUseCase = saveContactUseCase;
    this.idGenerator = idGenerator;
    this.ioDispatcher = ioDispatcher;
  }

  /**
   * Each call constructs a new view model; only the handle differs between calls, and it is passed
   * as the last argument.
   */
  @Override
  public NewContactViewModel create(y handle) {
    i_2.f(handle, "handle");
    return new NewContactViewModel(saveContactUseCase, idGenerator, ioDispatcher, handle);
  }

}
