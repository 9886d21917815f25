/*
 * Supplies a DeleteConversationsUseCase by calling DomainModule's
 * providesDeleteConversationUseCase with a message repository and an identity repository. The
 * instance get passes the stored providers to the static provideInstance, which resolves them and
 * hands the values to the proxy. The proxy calls the module and refuses a null result. No result
 * is stored, so repeated get calls repeat the whole chain.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.messages.DeleteConversationsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesDeleteConversationUseCaseFactory implements Factory<DeleteConversationsUseCase> {
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public DomainModule_ProvidesDeleteConversationUseCaseFactory(
      DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public DeleteConversationsUseCase get() {
    // Every call fetches new values from both providers before the module method runs.
    return provideInstance(module, messageRepositoryProvider, identityRepositoryProvider);
  }

  public static DomainModule_ProvidesDeleteConversationUseCaseFactory create(
      DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Static equivalent of the constructor; it stores the providers without asking them for
    // anything.
    return new DomainModule_ProvidesDeleteConversationUseCaseFactory(
        module, messageRepositoryProvider, identityRepositoryProvider);
  }

  public static DeleteConversationsUseCase provideInstance(
      DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // The message provider is asked first, then the identity provider; if the first throws, the
    // second and the module method are not called.
    return proxyProvidesDeleteConversationUseCase(
        module, messageRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesDeleteConversationUseCase(MessageRepository,
   * IdentityRepository)}.
   */
  public static DeleteConversationsUseCase proxyProvidesDeleteConversationUseCase(
      DomainModule instance,
      MessageRepository messageRepository,
      IdentityRepository identityRepository) {
    DeleteConversationsUseCase useCase =
        instance.providesDeleteConversationUseCase(messageRepository, identityRepository);
    // Enforces that the module method never hands back null, turning such a result into a
    // NullPointerException.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
