/*
 * Supplies a FindPhoneCallUseCase by calling DomainModule's providesFindPhoneCallUseCase with a
 * phone call repository and a contact repository. get delegates to the static provideInstance,
 * which resolves both stored providers and passes the values to the proxy. The proxy calls the
 * module and rejects a null result. Unlike the other phone call factories here, this one takes no
 * identity repository, and it keeps no created instance.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesFindPhoneCallUseCaseFactory implements Factory<FindPhoneCallUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  /**
   * Supplies the second argument of the module method; it is not asked for a value until get runs.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvidesFindPhoneCallUseCaseFactory(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public FindPhoneCallUseCase get() {
    // Each call reaches the module method again; any reuse of the returned use case depends on
    // that method.
    return provideInstance(module, phoneCallRepositoryProvider, contactRepositoryProvider);
  }

  public static DomainModule_ProvidesFindPhoneCallUseCaseFactory create(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesFindPhoneCallUseCaseFactory(
        module, phoneCallRepositoryProvider, contactRepositoryProvider);
  }

  public static FindPhoneCallUseCase provideInstance(
      DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // The phone call provider is resolved before the contact provider; if it throws, the contact
    // provider and the module method are not called.
    return proxyProvidesFindPhoneCallUseCase(
        module, phoneCallRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Proxies to call {@link DomainModule#providesFindPhoneCallUseCase(PhoneCallRepository,
   * ContactRepository)}.
   */
  public static FindPhoneCallUseCase proxyProvidesFindPhoneCallUseCase(
      DomainModule instance,
      PhoneCallRepository phoneCallRepository,
      ContactRepository contactRepository) {
    FindPhoneCallUseCase useCase =
        instance.providesFindPhoneCallUseCase(phoneCallRepository, contactRepository);
    // A null result from the module method is turned into a NullPointerException with this
    // message.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
