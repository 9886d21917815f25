/*
 * Supplies a DeleteMessagesUseCase by calling DomainModule's providesDeleteMessagesUseCase with
 * message, identity and connectivity repositories. get hands the three stored providers to the
 * static provideInstance, which resolves each one and passes the values on to the proxy. The proxy
 * calls the module and throws if the result is null. The factory keeps no created instance, so
 * each get reaches the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesDeleteMessagesUseCaseFactory implements Factory<DeleteMessagesUseCase> {
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * The connectivity provider feeds the third argument of the module method, after the message and
   * identity repositories.
   */
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public DomainModule_ProvidesDeleteMessagesUseCaseFactory(
      DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Only stores the references; no provider is called until get.
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public DeleteMessagesUseCase get() {
    // Passes providers, not values, so each call resolves the dependencies anew.
    return provideInstance(
        module,
        messageRepositoryProvider,
        identityRepositoryProvider,
        connectivityRepositoryProvider);
  }

  public static DomainModule_ProvidesDeleteMessagesUseCaseFactory create(
      DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new DomainModule_ProvidesDeleteMessagesUseCaseFactory(
        module,
        messageRepositoryProvider,
        identityRepositoryProvider,
        connectivityRepositoryProvider);
  }

  public static DeleteMessagesUseCase provideInstance(
      DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Arguments are evaluated left to right, so the message, identity and connectivity providers
    // are asked in that order. A throw from any of them stops the later ones and the module
    // method.
    return proxyProvidesDeleteMessagesUseCase(
        module,
        messageRepositoryProvider.get(),
        identityRepositoryProvider.get(),
        connectivityRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesDeleteMessagesUseCase(MessageRepository,
   * IdentityRepository, ConnectivityRepository)}.
   */
  public static DeleteMessagesUseCase proxyProvidesDeleteMessagesUseCase(
      DomainModule instance,
      MessageRepository messageRepository,
      IdentityRepository identityRepository,
      ConnectivityRepository connectivityRepository) {
    DeleteMessagesUseCase useCase =
        instance.providesDeleteMessagesUseCase(
            messageRepository, identityRepository, connectivityRepository);
    // A null result from the module method ends in a NullPointerException carrying this message,
    // so callers of get never see null.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
