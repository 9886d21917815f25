/*
 * Produces the UserRepository binding through DataModule's providesPhoneNumberRepository, so the
 * type handed out is UserRepository. get() passes the module and three providers to
 * provideInstance, which resolves a Context, a PreferencesManager and a PhoneNumberCurator and
 * hands them to the proxy method. The proxy calls the module and rejects a null result.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesPhoneNumberRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PhoneNumberCurator> phoneNumberCuratorProvider;

  /**
   * Stores the three providers without resolving them; they are resolved again on every get().
   */
  public DataModule_ProvidesPhoneNumberRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PhoneNumberCurator> phoneNumberCuratorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.phoneNumberCuratorProvider = phoneNumberCuratorProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, contextProvider, preferencesManagerProvider, phoneNumberCuratorProvider);
  }

  public static DataModule_ProvidesPhoneNumberRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PhoneNumberCurator> phoneNumberCuratorProvider) {
    return new DataModule_ProvidesPhoneNumberRepositoryFactory(module, contextProvider, preferencesManagerProvider, phoneNumberCuratorProvider);
  }

  public static UserRepository provideInstance(DataModule module, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PhoneNumberCurator> phoneNumberCuratorProvider) {
    // Arguments are resolved left to right: Context, then PreferencesManager, then
    // PhoneNumberCurator. If one throws, the rest are skipped and the module is not called.
    return proxyProvidesPhoneNumberRepository(module, contextProvider.get(), preferencesManagerProvider.get(), phoneNumberCuratorProvider.get());
  }

  public static UserRepository proxyProvidesPhoneNumberRepository(DataModule instance,
      Context context, PreferencesManager preferencesManager, PhoneNumberCurator phoneNumberCurator) {
    // Turns a null UserRepository from the module into a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesPhoneNumberRepository(context, preferencesManager, phoneNumberCurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
