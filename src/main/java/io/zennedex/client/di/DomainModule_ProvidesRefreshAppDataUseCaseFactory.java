/*
 * Produces a RefreshAppDataUseCase from four repositories: user, contact, message and phone call.
 * get() hands the four stored providers to provideInstance, which resolves each one in turn and
 * calls the static proxy. The proxy calls DomainModule.providesRefreshAppDataUseCase and throws if
 * it returns null. No instance is kept, so every get() resolves all four repositories and calls
 * the module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ContactRepository;
import io.zennedex.client.domain.repository.MessageRepository;
import io.zennedex.client.domain.repository.PhoneCallRepository;
import io.zennedex.client.domain.repository.UserRepository;
import io.zennedex.client.domain.usecase.user.RefreshAppDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesRefreshAppDataUseCaseFactory implements Factory<RefreshAppDataUseCase> {
  private final DomainModule module;

  /**
   * First of four repository providers; the order user, contact, message, phone call is kept in
   * every argument list of this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<PhoneCallRepository> phoneCallRepositoryProvider;

  public DomainModule_ProvidesRefreshAppDataUseCaseFactory(DomainModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    // Each field is final and assigned once here; neither the module nor any provider is checked
    // for null.
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.phoneCallRepositoryProvider = phoneCallRepositoryProvider;
  }

  @Override
  public RefreshAppDataUseCase get() {
    // Passes the providers through unresolved, so the cost of resolving them is paid on every
    // get().
    return provideInstance(module, userRepositoryProvider, contactRepositoryProvider, messageRepositoryProvider, phoneCallRepositoryProvider);
  }

  public static RefreshAppDataUseCase provideInstance(DomainModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    // Arguments are evaluated left to right, so the user repository is resolved first and the
    // phone call repository last; if any provider throws, the rest are skipped and the module
    // method is not called.
    return proxyProvidesRefreshAppDataUseCase(module, userRepositoryProvider.get(), contactRepositoryProvider.get(), messageRepositoryProvider.get(), phoneCallRepositoryProvider.get());
  }

  public static DomainModule_ProvidesRefreshAppDataUseCaseFactory create(DomainModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepositoryProvider) {
    // Equivalent to the constructor; no provider is resolved when the factory is created.
    return new DomainModule_ProvidesRefreshAppDataUseCaseFactory(module, userRepositoryProvider, contactRepositoryProvider, messageRepositoryProvider, phoneCallRepositoryProvider);
  }

  public static RefreshAppDataUseCase proxyProvidesRefreshAppDataUseCase(DomainModule instance,
      UserRepository userRepository, ContactRepository contactRepository,
      MessageRepository messageRepository, PhoneCallRepository phoneCallRepository) {
    // A null result from the module method becomes a NullPointerException with this message, so a
    // successful get() never returns null.
    return Objects.requireNonNull(instance.providesRefreshAppDataUseCase(userRepository, contactRepository, messageRepository, phoneCallRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
