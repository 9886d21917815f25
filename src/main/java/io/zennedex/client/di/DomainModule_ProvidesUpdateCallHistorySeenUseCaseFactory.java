package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.UpdateCallHistorySeenUseCase;

import j.a.a;

import java.util.Objects;

/**
 * Supplies an UpdateCallHistorySeenUseCase from DomainModule and one user repository field, with
 * no caching.
 */
public final class DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory implements a {
  private final DomainModule module;

  private final a<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory(DomainModule module,
      a<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateCallHistorySeenUseCase get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory create(DomainModule module,
      a<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesUpdateCallHistorySeenUseCaseFactory(module, userRepositoryProvider);
  }

  public static UpdateCallHistorySeenUseCase provideInstance(DomainModule module,
      a<UserRepository> userRepositoryProvider) {
    // The user repository is fetched afresh on each call.
    return proxyProvidesUpdateCallHistorySeenUseCase(module, userRepositoryProvider.get());
  }

  public static UpdateCallHistorySeenUseCase proxyProvidesUpdateCallHistorySeenUseCase(
      DomainModule instance, UserRepository userRepository) {
    // A null from the module raises a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesUpdateCallHistorySeenUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
