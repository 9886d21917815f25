/*
 * Delivers UpdateShowNewContactDisclaimerUseCase objects made by DomainModule from a
 * UserRepository. get() hands the stored module and provider to provideInstance, which resolves
 * the repository and calls the static proxy. The proxy calls the module and throws
 * NullPointerException on a null result. The factory keeps no instance, so each get() reaches the
 * module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateShowNewContactDisclaimerUseCaseFactory implements Factory<UpdateShowNewContactDisclaimerUseCase> {
  private final DomainModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesUpdateShowNewContactDisclaimerUseCaseFactory(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateShowNewContactDisclaimerUseCase get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static UpdateShowNewContactDisclaimerUseCase provideInstance(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // The UserRepository is taken from its Provider on each call, so the factory itself never
    // holds one.
    return proxyProvidesUpdateShowNewContactDisclaimerUseCase(module, userRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateShowNewContactDisclaimerUseCaseFactory create(
      DomainModule module, Provider<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesUpdateShowNewContactDisclaimerUseCaseFactory(module, userRepositoryProvider);
  }

  public static UpdateShowNewContactDisclaimerUseCase proxyProvidesUpdateShowNewContactDisclaimerUseCase(
      DomainModule instance, UserRepository userRepository) {
    // Guards the non-null contract: a null from the module fails here with the given message.
    return Objects.requireNonNull(instance.providesUpdateShowNewContactDisclaimerUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
