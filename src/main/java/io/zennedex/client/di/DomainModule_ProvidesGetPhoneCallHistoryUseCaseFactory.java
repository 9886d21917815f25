/*
 * Supplies a GetPhoneCallHistoryUseCase built from a PhoneCallRepository, an IdentityRepository
 * and a ContactRepository. The factory stores DomainModule and three providers. get() passes them
 * to provideInstance, which resolves the providers in that order and hands the repositories to the
 * proxy method. The proxy calls DomainModule.providesGetPhoneCallHistoryUseCase and refuses a null
 * result. Each get() repeats this, so no use case is kept between calls.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetPhoneCallHistoryUseCaseFactory implements Factory<GetPhoneCallHistoryUseCase> {
  private final DomainModule module;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public DomainModule_ProvidesGetPhoneCallHistoryUseCaseFactory(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetPhoneCallHistoryUseCase get() {
    return provideInstance(module, phoneCallRepositoryProvider, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static GetPhoneCallHistoryUseCase provideInstance(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Resolution order follows the argument list: phone call, then identity, then contact
    // repository; an exception from an earlier provider stops the later ones from being asked.
    return proxyProvidesGetPhoneCallHistoryUseCase(module, phoneCallRepositoryProvider.get(), identityRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static DomainModule_ProvidesGetPhoneCallHistoryUseCaseFactory create(DomainModule module,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvidesGetPhoneCallHistoryUseCaseFactory(module, phoneCallRepositoryProvider, identityRepositoryProvider, contactRepositoryProvider);
  }

  public static GetPhoneCallHistoryUseCase proxyProvidesGetPhoneCallHistoryUseCase(
      DomainModule instance, PhoneCallRepository phoneCallRepository,
      IdentityRepository identityRepository, ContactRepository contactRepository) {
    // The three repositories reach the module in the same order as the parameters; a
    // NullPointerException with this message replaces a null return.
    return Objects.requireNonNull(instance.providesGetPhoneCallHistoryUseCase(phoneCallRepository, identityRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
