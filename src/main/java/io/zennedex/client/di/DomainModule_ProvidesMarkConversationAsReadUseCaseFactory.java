/*
 * Builds a MarkConversationAsReadUseCase from a message repository, an identity repository and a
 * connectivity repository, all passed to DomainModule.providesMarkConversationAsReadUseCase. get()
 * goes through provideInstance, which resolves the three providers, and then through the static
 * proxy, which checks the result for null. The factory stores only the module and providers, so
 * each get() produces the module's result afresh.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesMarkConversationAsReadUseCaseFactory implements Factory<MarkConversationAsReadUseCase> {
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Constructor parameters follow the same order as the module method's parameters: message,
   * identity, connectivity.
   */
  public DomainModule_ProvidesMarkConversationAsReadUseCaseFactory(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public MarkConversationAsReadUseCase get() {
    // The same stored providers are reused on every call; only their get() results can differ
    // between calls.
    return provideInstance(module, messageRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static MarkConversationAsReadUseCase provideInstance(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Providers are resolved in argument order, message, identity, then connectivity; an exception
    // from any of them ends the call before the module method runs.
    return proxyProvidesMarkConversationAsReadUseCase(module, messageRepositoryProvider.get(), identityRepositoryProvider.get(), connectivityRepositoryProvider.get());
  }

  public static DomainModule_ProvidesMarkConversationAsReadUseCaseFactory create(
      DomainModule module, Provider<MessageRepository> messageRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Wraps the constructor without resolving or checking any provider; a null provider only fails
    // once get() dereferences it.
    return new DomainModule_ProvidesMarkConversationAsReadUseCaseFactory(module, messageRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static MarkConversationAsReadUseCase proxyProvidesMarkConversationAsReadUseCase(
      DomainModule instance, MessageRepository messageRepository,
      IdentityRepository identityRepository,
      ConnectivityRepository connectivityRepository) {
    // requireNonNull turns a null from the module method into a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(instance.providesMarkConversationAsReadUseCase(messageRepository, identityRepository, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
