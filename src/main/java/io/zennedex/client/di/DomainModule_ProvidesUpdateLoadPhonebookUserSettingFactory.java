package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting;

import j.a.a;

import java.util.Objects;

/**
 * Each get() asks the user repository provider for a repository and builds a fresh use case.
 * Nothing here caches the result.
 */
public final class DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory implements a<UpdateLoadPhonebookUserSetting> {
  private final DomainModule module;

  private final a<UserRepository> userRepositoryProvider;

  public DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory(DomainModule module,
      a<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateLoadPhonebookUserSetting get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static UpdateLoadPhonebookUserSetting provideInstance(DomainModule module,
      a<UserRepository> userRepositoryProvider) {
    // The repository is resolved when get() runs, not at construction, so a failing provider only
    // shows up here.
    return proxyProvidesUpdateLoadPhonebookUserSetting(module, userRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory create(
      DomainModule module, a<UserRepository> userRepositoryProvider) {
    return new DomainModule_ProvidesUpdateLoadPhonebookUserSettingFactory(module, userRepositoryProvider);
  }

  public static UpdateLoadPhonebookUserSetting proxyProvidesUpdateLoadPhonebookUserSetting(
      DomainModule instance, UserRepository userRepository) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Objects.requireNonNull(
        instance.providesUpdateLoadPhonebookUserSetting(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
