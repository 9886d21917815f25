/*
 * Wraps DomainModule.providesSavePhoneCallUseCase as a Dagger factory for SavePhoneCallUseCase. On
 * each get(), it pulls a PhoneCallRepository from its single provider, passes it to the module,
 * and refuses a null result.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesSavePhoneCallUseCaseFactory implements Factory<SavePhoneCallUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  public DomainModule_ProvidesSavePhoneCallUseCaseFactory(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
  }

  @Override
  public SavePhoneCallUseCase get() {
    // Nothing is cached, so each call performs a new provider lookup and a new module call.
    return provideInstance(module, phoneCallRepositoryProvider);
  }

  public static DomainModule_ProvidesSavePhoneCallUseCaseFactory create(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    return new DomainModule_ProvidesSavePhoneCallUseCaseFactory(module, phoneCallRepositoryProvider);
  }

  public static SavePhoneCallUseCase provideInstance(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    // The repository provider is queried exactly once per call, before the module is invoked.
    return proxyProvidesSavePhoneCallUseCase(module, phoneCallRepositoryProvider.get());
  }

  public static SavePhoneCallUseCase proxyProvidesSavePhoneCallUseCase(DomainModule instance,
      PhoneCallRepository phoneCallRepository) {
    // Objects.requireNonNull turns a null from the module into a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.providesSavePhoneCallUseCase(phoneCallRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
