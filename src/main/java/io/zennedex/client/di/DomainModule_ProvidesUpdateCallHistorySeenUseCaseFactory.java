/*
 * Wraps DomainModule.providesUpdateCallHistorySeenUseCase so Dagger can obtain an
 * UpdateCallHistorySeenUseCase. On each get(), it resolves one UserRepository from its provider,
 * lets the module build the use case, and refuses a null result.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.UpdateCallHistorySeenUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory implements Factory<UpdateCallHistorySeenUseCase> {
  private final DomainModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateCallHistorySeenUseCase get() {
    // Each call repeats the provider lookup and the module call; nothing is stored between calls.
    return provideInstance(module, userRepositoryProvider);
  }

  public static DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory create(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory(module, userRepositoryProvider);
  }

  public static UpdateCallHistorySeenUseCase provideInstance(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // The user repository provider runs exactly once here, before the module is invoked.
    return proxyProvidesUpdateCallHistorySeenUseCase(module, userRepositoryProvider.get());
  }

  public static UpdateCallHistorySeenUseCase proxyProvidesUpdateCallHistorySeenUseCase(
      DomainModule instance, UserRepository userRepository) {
    // Objects.requireNonNull turns a null from the module into a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.providesUpdateCallHistorySeenUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
