/*
 * Builds a GetConversationUseCase from a MessageRepository and a ContactRepository, both taken
 * from providers when get() is called and passed with DomainModule to
 * providesGetConversationUseCase. Control runs from get() to provideInstance to the proxy method,
 * and only the proxy touches the module. No instance is cached here, and a null result from the
 * module is turned into a NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.GetConversationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetConversationUseCaseFactory implements Factory<GetConversationUseCase> {
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesGetConversationUseCaseFactory(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetConversationUseCase get() {
    return provideInstance(module, messageRepositoryProvider, contactRepositoryProvider);
  }

  public static GetConversationUseCase provideInstance(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Java evaluates arguments left to right, so the message repository provider is asked before
    // the contact repository provider; reordering the parameters changes that order.
    return proxyProvidesGetConversationUseCase(module, messageRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Builds the same object as the constructor; the argument order must match the fields it fills.
   */
  public static DomainModule_ProvidesGetConversationUseCaseFactory create(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesGetConversationUseCaseFactory(module, messageRepositoryProvider, contactRepositoryProvider);
  }

  public static GetConversationUseCase proxyProvidesGetConversationUseCase(DomainModule instance,
      MessageRepository messageRepository, ContactRepository contactRepository) {
    return Objects.requireNonNull(instance.providesGetConversationUseCase(messageRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
