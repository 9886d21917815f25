package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.domain.repository.UserRepository;

import j.a.a;

import java.util.Objects;

/**
 * Supplies a UserRepository, even though the module method is named providesPhoneNumberRepository.
 * Depends on a Context, the PreferencesManager and a PhoneNumberCurator, all re-resolved on each
 * get().
 */
public final class DataModule_ProvidesPhoneNumberRepositoryFactory implements a<UserRepository> {
  private final DataModule module;

  private final a<Context> contextProvider;

  private final a<PreferencesManager> preferencesManagerProvider;

  private final a<PhoneNumberCurator> phoneNumberCuratorProvider;

  public DataModule_ProvidesPhoneNumberRepositoryFactory(DataModule module,
      a<Context> contextProvider, a<PreferencesManager> preferencesManagerProvider,
      a<PhoneNumberCurator> phoneNumberCuratorProvider) {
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
      a<Context> contextProvider, a<PreferencesManager> preferencesManagerProvider,
      a<PhoneNumberCurator> phoneNumberCuratorProvider) {
    return new DataModule_ProvidesPhoneNumberRepositoryFactory(module, contextProvider, preferencesManagerProvider, phoneNumberCuratorProvider);
  }

  public static UserRepository provideInstance(DataModule module, a<Context> contextProvider,
      a<PreferencesManager> preferencesManagerProvider,
      a<PhoneNumberCurator> phoneNumberCuratorProvider) {
    // Resolves the Context, then the PreferencesManager, then the PhoneNumberCurator, in that
    // order. If any of them throws, the module is never called.
    return proxyProvidesPhoneNumberRepository(module, contextProvider.get(), preferencesManagerProvider.get(), phoneNumberCuratorProvider.get());
  }

  public static UserRepository proxyProvidesPhoneNumberRepository(DataModule instance,
      Context context, PreferencesManager preferencesManager, PhoneNumberCurator phoneNumberCurator) {
    // A null result throws NullPointerException with this message, so callers of the
    // UserRepository binding never see null.
    return Objects.requireNonNull(instance.providesPhoneNumberRepository(context, preferencesManager, phoneNumberCurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
