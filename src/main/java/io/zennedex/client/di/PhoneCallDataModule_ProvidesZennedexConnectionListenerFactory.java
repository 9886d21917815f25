/*
 * Exposes the phone call manager impl under the ZennedexConnectionListener type: the factory
 * stores a PhoneCallDataModule and a provider of ZennedexPhoneCallManagerImpl, and get() hands
 * both to the static provideInstance, which resolves the impl and passes it to
 * proxyProvidesZennedexConnectionListener for the module call and null check.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.phonecalls.data.ZennedexConnectionListener;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Each get() takes the impl from zennedexPhoneCallManagerImplProvider and returns it typed as
 * ZennedexConnectionListener. The listener and the manager are the same object, not a separate
 * listener.
 */
public final class PhoneCallDataModule_ProvidesZennedexConnectionListenerFactory implements Factory<ZennedexConnectionListener> {
  private final PhoneCallDataModule module;

  /**
   * Not read in the constructor; it is asked for an impl only when get() or provideInstance runs.
   */
  private final Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider;

  public PhoneCallDataModule_ProvidesZennedexConnectionListenerFactory(PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    this.module = module;
    this.zennedexPhoneCallManagerImplProvider = zennedexPhoneCallManagerImplProvider;
  }

  @Override
  public ZennedexConnectionListener get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return provideInstance(module, zennedexPhoneCallManagerImplProvider);
  }

  public static ZennedexConnectionListener provideInstance(PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    // A null impl from the provider goes through the module unchanged and ends as the
    // NullPointerException raised in the proxy.
    return proxyProvidesZennedexConnectionListener(module, zennedexPhoneCallManagerImplProvider.get());
  }

  public static PhoneCallDataModule_ProvidesZennedexConnectionListenerFactory create(
      PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    // Equivalent to the public constructor; a null module surfaces only later, as a
    // NullPointerException when the proxy calls it.
    return new PhoneCallDataModule_ProvidesZennedexConnectionListenerFactory(module, zennedexPhoneCallManagerImplProvider);
  }

  /**
   * A null result from providesZennedexConnectionListener is turned into a NullPointerException
   * carrying the message below.
   */
  public static ZennedexConnectionListener proxyProvidesZennedexConnectionListener(
      PhoneCallDataModule instance, ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
    return Objects.requireNonNull(
        instance.providesZennedexConnectionListener(zennedexPhoneCallManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
