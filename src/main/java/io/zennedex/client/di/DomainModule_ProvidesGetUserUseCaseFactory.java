/*
 * Yields a GetUserUseCase built by DomainModule.providesGetUserUseCase from a single
 * UserRepository. Each get() resolves the repository provider, calls the module method and rejects
 * a null result.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.GetUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetUserUseCaseFactory implements Factory<GetUserUseCase> {
  private final DomainModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesGetUserUseCaseFactory(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // No caching: every call resolves the provider and invokes the module again.
    return provideInstance(module, userRepositoryProvider);
  }

  public static GetUserUseCase provideInstance(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // If the repository provider throws, the exception propagates and the module method is not
    // called.
    return proxyProvidesGetUserUseCase(module, userRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetUserUseCaseFactory create(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesGetUserUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserUseCase proxyProvidesGetUserUseCase(DomainModule instance,
      UserRepository userRepository) {
    // A null result fails here with this message rather than being returned to the caller.
    return Objects.requireNonNull(instance.providesGetUserUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
