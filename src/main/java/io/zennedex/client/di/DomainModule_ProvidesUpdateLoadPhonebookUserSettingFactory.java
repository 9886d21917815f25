/*
 * Supplies UpdateLoadPhonebookUserSetting objects by delegating to DomainModule. get() calls
 * provideInstance, which reads a UserRepository from its provider and passes it to the static
 * proxy. The proxy calls the module's provides method and throws NullPointerException if that
 * method returns null. The factory keeps no result between calls, so every get() asks the module
 * again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory implements Factory<UpdateLoadPhonebookUserSetting> {
  private final DomainModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateLoadPhonebookUserSetting get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static UpdateLoadPhonebookUserSetting provideInstance(DomainModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // The repository is resolved on each call, so whether callers share one repository depends on
    // how that Provider is scoped.
    return proxyProvidesUpdateLoadPhonebookUserSetting(module, userRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory create(
      DomainModule module, Provider<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory(module, userRepositoryProvider);
  }

  public static UpdateLoadPhonebookUserSetting proxyProvidesUpdateLoadPhonebookUserSetting(
      DomainModule instance, UserRepository userRepository) {
    return Objects.requireNonNull(
        instance.providesUpdateLoadPhonebookUserSetting(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
