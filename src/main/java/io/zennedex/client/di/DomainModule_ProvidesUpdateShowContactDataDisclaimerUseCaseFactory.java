/*
 * Builds UpdateShowContactDataDisclaimerUseCase objects through DomainModule from a
 * UserRepository. get() passes the stored module and provider to provideInstance, which resolves
 * the repository and calls the static proxy. The proxy invokes the module's provides method and
 * throws NullPointerException if it returns null. Nothing is cached, so every get() calls the
 * module afresh.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateShowContactDataDisclaimerUseCaseFactory implements Factory<UpdateShowContactDataDisclaimerUseCase> {
  private final DomainModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesUpdateShowContactDataDisclaimerUseCaseFactory(
      DomainModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateShowContactDataDisclaimerUseCase get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static UpdateShowContactDataDisclaimerUseCase provideInstance(
      DomainModule module, Provider<UserRepository> userRepositoryProvider) {
    // The repository is resolved here on every call, not when the factory is built.
    return proxyProvidesUpdateShowContactDataDisclaimerUseCase(module, userRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateShowContactDataDisclaimerUseCaseFactory create(
      DomainModule module, Provider<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesUpdateShowContactDataDisclaimerUseCaseFactory(module, userRepositoryProvider);
  }

  public static UpdateShowContactDataDisclaimerUseCase proxyProvidesUpdateShowContactDataDisclaimerUseCase(
      DomainModule instance, UserRepository userRepository) {
    // A null from the module stops here with the given message.
    return Objects.requireNonNull(instance.providesUpdateShowContactDataDisclaimerUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
