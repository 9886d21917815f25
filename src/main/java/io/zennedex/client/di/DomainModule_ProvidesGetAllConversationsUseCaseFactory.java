/*
 * Builds a GetAllConversationsUseCase for Dagger's Factory contract by taking a MessageRepository
 * and an IdentityRepository from their providers and handing both to
 * DomainModule.providesGetAllConversationsUseCase. The work runs as a chain: get() passes the
 * stored module and providers on, provideInstance resolves the providers, and the proxy method
 * calls the module and rejects a null result. The factory keeps no result of its own, so each
 * get() runs the whole chain again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.messages.GetAllConversationsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetAllConversationsUseCaseFactory implements Factory<GetAllConversationsUseCase> {
  private final DomainModule module;

  /**
   * Resolved only inside provideInstance, so the repository is fetched at each get() rather than
   * when the factory is built.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public DomainModule_ProvidesGetAllConversationsUseCaseFactory(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public GetAllConversationsUseCase get() {
    return provideInstance(module, messageRepositoryProvider, identityRepositoryProvider);
  }

  public static GetAllConversationsUseCase provideInstance(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return proxyProvidesGetAllConversationsUseCase(module, messageRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetAllConversationsUseCaseFactory create(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return new DomainModule_ProvidesGetAllConversationsUseCaseFactory(module, messageRepositoryProvider, identityRepositoryProvider);
  }

  public static GetAllConversationsUseCase proxyProvidesGetAllConversationsUseCase(
      DomainModule instance, MessageRepository messageRepository,
      IdentityRepository identityRepository) {
    return Objects.requireNonNull(instance.providesGetAllConversationsUseCase(messageRepository, identityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
