/*
 * Gives Dagger a SendMessageUseCase built by DomainModule.providesSendMessageUseCase. It takes a
 * message repository, an identity repository, an IdentifierGenerator and a connectivity
 * repository, each read from its own provider. get() forwards the stored providers to
 * provideInstance, which turns them into values. The proxy method then calls the module and
 * rejects null. Because no instance is held, each get() repeats the provider lookups and the
 * module call.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.SendMessageUseCase;
import io.zennedex.client.util.IdentifierGenerator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesSendMessageUseCaseFactory implements Factory<SendMessageUseCase> {
  /**
   * Module invoked by the proxy method; a null here fails only after all four providers have been
   * resolved.
   */
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<IdentifierGenerator> identifierGeneratorProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Captures the module and four providers as is; there are no null checks and no early lookups.
   */
  public DomainModule_ProvidesSendMessageUseCaseFactory(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<IdentifierGenerator> identifierGeneratorProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.identifierGeneratorProvider = identifierGeneratorProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Resolves message, identity, identifier generator and connectivity afresh on each call.
    return provideInstance(module, messageRepositoryProvider, identityRepositoryProvider, identifierGeneratorProvider, connectivityRepositoryProvider);
  }

  public static DomainModule_ProvidesSendMessageUseCaseFactory create(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<IdentifierGenerator> identifierGeneratorProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new DomainModule_ProvidesSendMessageUseCaseFactory(module, messageRepositoryProvider, identityRepositoryProvider, identifierGeneratorProvider, connectivityRepositoryProvider);
  }

  public static SendMessageUseCase provideInstance(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<IdentifierGenerator> identifierGeneratorProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Providers are asked in argument order: message, identity, identifier generator,
    // connectivity. If the identifier generator provider throws, the connectivity provider and the
    // module are never reached.
    return proxyProvidesSendMessageUseCase(module, messageRepositoryProvider.get(), identityRepositoryProvider.get(), identifierGeneratorProvider.get(), connectivityRepositoryProvider.get());
  }

  /**
   * Usable directly when the four dependencies are already in hand, bypassing providers.
   */
  public static SendMessageUseCase proxyProvidesSendMessageUseCase(DomainModule instance,
      MessageRepository messageRepository, IdentityRepository identityRepository,
      IdentifierGenerator identifierGenerator, ConnectivityRepository connectivityRepository) {
    // The module's result passes through Objects.requireNonNull, so a null return throws
    // NullPointerException with this message.
    return Objects.requireNonNull(instance.providesSendMessageUseCase(messageRepository, identityRepository, identifierGenerator, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
