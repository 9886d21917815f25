/*
 * Makes the connection handler available to injection by routing the ZennedexPhoneCallManagerImpl
 * through PhoneCallDataModule.providesZennedexConnectionHandler along get(), provideInstance and
 * proxyProvidesZennedexConnectionHandler, the last of which calls the module and rejects a null
 * return, while building the factory touches no dependency.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.phonecalls.data.ZennedexConnectionHandler;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the ZennedexConnectionHandler by asking zennedexPhoneCallManagerImplProvider for the impl
 * on each get(). The module returns that impl unchanged, so the handler is the manager object
 * itself.
 */
public final class PhoneCallDataModule_ProvidesZennedexConnectionHandlerFactory implements Factory<ZennedexConnectionHandler> {
  private final PhoneCallDataModule module;

  /**
   * Whether two handlers obtained from this factory are the same object depends entirely on this
   * provider returning the same impl each time.
   */
  private final Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider;

  public PhoneCallDataModule_ProvidesZennedexConnectionHandlerFactory(PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    this.module = module;
    this.zennedexPhoneCallManagerImplProvider = zennedexPhoneCallManagerImplProvider;
  }

  @Override
  public ZennedexConnectionHandler get() {
    return provideInstance(module, zennedexPhoneCallManagerImplProvider);
  }

  public static ZennedexConnectionHandler provideInstance(PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    // The impl is requested here on each call, not when the factory is constructed.
    return proxyProvidesZennedexConnectionHandler(module, zennedexPhoneCallManagerImplProvider.get());
  }

  public static PhoneCallDataModule_ProvidesZennedexConnectionHandlerFactory create(
      PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    return new PhoneCallDataModule_ProvidesZennedexConnectionHandlerFactory(module, zennedexPhoneCallManagerImplProvider);
  }

  /**
   * A null impl passes straight through the module and is then rejected by requireNonNull with
   * NullPointerException and the message below.
   */
  public static ZennedexConnectionHandler proxyProvidesZennedexConnectionHandler(
      PhoneCallDataModule instance, ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
    return Objects.requireNonNull(
        instance.providesZennedexConnectionHandler(zennedexPhoneCallManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
