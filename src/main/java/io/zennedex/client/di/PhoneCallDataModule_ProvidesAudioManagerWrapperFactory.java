/*
 * Provides AudioManagerWrapper by handing the Context from contextProvider to
 * PhoneCallDataModule.providesAudioManagerWrapper, which constructs a new wrapper, and checking
 * the result for null.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.features.phonecalls.data.AudioManagerWrapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallDataModule_ProvidesAudioManagerWrapperFactory implements Factory<AudioManagerWrapper> {
  private final PhoneCallDataModule module;

  private final Provider<Context> contextProvider;

  public PhoneCallDataModule_ProvidesAudioManagerWrapperFactory(PhoneCallDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Because the module method constructs a new AudioManagerWrapper each time, two get() calls on
   * this factory return two distinct wrappers.
   */
  @Override
  public AudioManagerWrapper get() {
    return provideInstance(module, contextProvider);
  }

  public static AudioManagerWrapper provideInstance(PhoneCallDataModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched at call time, never when the factory is built.
    return proxyProvidesAudioManagerWrapper(module, contextProvider.get());
  }

  public static PhoneCallDataModule_ProvidesAudioManagerWrapperFactory create(
      PhoneCallDataModule module, Provider<Context> contextProvider) {
    return new PhoneCallDataModule_ProvidesAudioManagerWrapperFactory(module, contextProvider);
  }

  /**
   * The non-null check cannot fail here, since the module returns a freshly constructed object,
   * but it still runs on every call.
   */
  public static AudioManagerWrapper proxyProvidesAudioManagerWrapper(PhoneCallDataModule instance,
      Context context) {
    return Objects.requireNonNull(
        instance.providesAudioManagerWrapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
