/*
 * Supplies an AudioSwitch from MainModule.provideTwilioAudioSwitch, which takes no dependencies,
 * so the factory holds only the module. Every get() runs the module method again and throws
 * NullPointerException if it returns null.
 */
package io.zennedex.client.di;

import com.twilio.audioswitch.AudioSwitch;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideTwilioAudioSwitchFactory implements a {
  private final MainModule module;

  public MainModule_ProvideTwilioAudioSwitchFactory(MainModule module) {  
    this.module = module;
  }

  @Override
  public AudioSwitch get() {    return provideInstance(module);  }

  public static MainModule_ProvideTwilioAudioSwitchFactory create(MainModule module) {  
    return new MainModule_ProvideTwilioAudioSwitchFactory(module);
  }

  /**
   * There are no suppliers to resolve, so this only forwards to the proxy method.
   */
  public static AudioSwitch provideInstance(MainModule module) {
    return proxyProvideTwilioAudioSwitch(module);
  }

  public static AudioSwitch proxyProvideTwilioAudioSwitch(MainModule instance) {
    AudioSwitch audioSwitch = instance.provideTwilioAudioSwitch();
    Objects.requireNonNull(audioSwitch, "Cannot return null from a non-@Nullable @Provides method");
    return audioSwitch;
  }

}
