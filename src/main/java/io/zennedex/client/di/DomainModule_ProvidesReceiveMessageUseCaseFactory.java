/*
 * Supplies a ReceiveMessageUseCase by resolving one MessageRepository and passing it to
 * DomainModule.providesReceiveMessageUseCase, which must not return null. Each get() runs the
 * provider and the module method again, since the factory stores only the module and the provider.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.messages.ReceiveMessageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesReceiveMessageUseCaseFactory implements Factory<ReceiveMessageUseCase> {
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public DomainModule_ProvidesReceiveMessageUseCaseFactory(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ReceiveMessageUseCase get() {
    // Passes the stored provider unresolved; the lookup happens in provideInstance.
    return provideInstance(module, messageRepositoryProvider);
  }

  public static ReceiveMessageUseCase provideInstance(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    // An exception from the repository provider propagates before the module method is reached.
    return proxyProvidesReceiveMessageUseCase(module, messageRepositoryProvider.get());
  }

  public static DomainModule_ProvidesReceiveMessageUseCaseFactory create(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    // Stores the references only; a null provider fails later, at get(), with a
    // NullPointerException.
    return new DomainModule_ProvidesReceiveMessageUseCaseFactory(module, messageRepositoryProvider);
  }

  public static ReceiveMessageUseCase proxyProvidesReceiveMessageUseCase(DomainModule instance,
      MessageRepository messageRepository) {
    // requireNonNull turns a null module result into a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesReceiveMessageUseCase(messageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
