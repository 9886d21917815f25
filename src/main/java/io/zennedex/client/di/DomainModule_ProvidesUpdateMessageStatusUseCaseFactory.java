/*
 * Hands out UpdateMessageStatusUseCase objects that DomainModule builds from a MessageRepository.
 * Control runs from get() to provideInstance, which pulls the repository from its Provider, then
 * to the static proxy, which invokes the module method. Nothing is stored between calls, so every
 * get() yields whatever the module returns at that moment.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.usecase.messages.UpdateMessageStatusUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateMessageStatusUseCaseFactory implements Factory<UpdateMessageStatusUseCase> {
  private final DomainModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public DomainModule_ProvidesUpdateMessageStatusUseCaseFactory(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public UpdateMessageStatusUseCase get() {
    return provideInstance(module, messageRepositoryProvider);
  }

  public static UpdateMessageStatusUseCase provideInstance(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    return proxyProvidesUpdateMessageStatusUseCase(module, messageRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateMessageStatusUseCaseFactory create(DomainModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    // The factory only stores the module and provider, so no repository is resolved until get()
    // runs.
    return new DomainModule_ProvidesUpdateMessageStatusUseCaseFactory(module, messageRepositoryProvider);
  }

  public static UpdateMessageStatusUseCase proxyProvidesUpdateMessageStatusUseCase(
      DomainModule instance, MessageRepository messageRepository) {
    // A null from the module fails here with the given message instead of reaching the consumer.
    return Objects.requireNonNull(instance.providesUpdateMessageStatusUseCase(messageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
