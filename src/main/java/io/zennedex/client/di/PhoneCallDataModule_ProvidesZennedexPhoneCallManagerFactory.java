/*
 * Supplies ZennedexPhoneCallManager to injection sites by running the impl from
 * zennedexPhoneCallManagerImplProvider through
 * PhoneCallDataModule.providesZennedexPhoneCallManager, with get() forwarding to the static
 * provideInstance, which resolves the impl and calls the proxy where the module call and the null
 * check happen, so callers can reach the same path without a factory instance.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Exposes the impl from zennedexPhoneCallManagerImplProvider as ZennedexPhoneCallManager. The module
 * returns its argument as is, so the value follows whatever that provider yields on each get().
 */
public final class PhoneCallDataModule_ProvidesZennedexPhoneCallManagerFactory implements Factory<ZennedexPhoneCallManager> {
  private final PhoneCallDataModule module;

  /**
   * The only source of the returned object; if the handler and listener factories are given a
   * provider that reuses one impl, manager, handler and listener are the same instance.
   */
  private final Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider;

  public PhoneCallDataModule_ProvidesZennedexPhoneCallManagerFactory(PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    this.module = module;
    this.zennedexPhoneCallManagerImplProvider = zennedexPhoneCallManagerImplProvider;
  }

  @Override
  public ZennedexPhoneCallManager get() {
    // Each call reaches the provider and the module again; nothing is stored here.
    return provideInstance(module, zennedexPhoneCallManagerImplProvider);
  }

  public static ZennedexPhoneCallManager provideInstance(PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    // The provider is queried before the module method runs.
    return proxyProvidesZennedexPhoneCallManager(module, zennedexPhoneCallManagerImplProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments without checking them.
   */
  public static PhoneCallDataModule_ProvidesZennedexPhoneCallManagerFactory create(
      PhoneCallDataModule module,
      Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
    return new PhoneCallDataModule_ProvidesZennedexPhoneCallManagerFactory(module, zennedexPhoneCallManagerImplProvider);
  }

  /**
   * Fails with NullPointerException and the message below if providesZennedexPhoneCallManager
   * returns null, so callers never see null.
   */
  public static ZennedexPhoneCallManager proxyProvidesZennedexPhoneCallManager(
      PhoneCallDataModule instance, ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
    return Objects.requireNonNull(
        instance.providesZennedexPhoneCallManager(zennedexPhoneCallManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
