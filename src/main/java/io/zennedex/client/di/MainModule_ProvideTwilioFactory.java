/*
 * Produces a TwilioManager by resolving a PreferencesManager and a ResourceManager from their
 * suppliers and passing both to MainModule.provideTwilio. The instance path runs from get() to
 * provideInstance to proxyProvideTwilio, and the static create builds the instance it starts from.
 * The final step rejects a null module result with a NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.PreferencesManager;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.telephony.TwilioManager;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideTwilioFactory implements a {
  private final MainModule module;

  private final a<PreferencesManager> preferencesManagerProvider;

  private final a<ResourceManager> resourceManagerProvider;

  /**
   * Only stores the module and the two suppliers; nothing is resolved until get() is called.
   */
  public MainModule_ProvideTwilioFactory(
      MainModule module, 
      a<PreferencesManager> preferencesManagerProvider, 
      a<ResourceManager> resourceManagerProvider) {  
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TwilioManager get() {    return provideInstance(module, preferencesManagerProvider, resourceManagerProvider);  }

  public static MainModule_ProvideTwilioFactory create(
      MainModule module, 
      a<PreferencesManager> preferencesManagerProvider, 
      a<ResourceManager> resourceManagerProvider) {  
    return new MainModule_ProvideTwilioFactory(module, preferencesManagerProvider, resourceManagerProvider);
  }

  public static TwilioManager provideInstance(
      MainModule module, 
      a<PreferencesManager> preferencesManagerProvider, 
      a<ResourceManager> resourceManagerProvider) {
    // Preferences are resolved before resources because Java evaluates arguments left to right. An
    // exception from the first supplier means the second is never asked.
    return proxyProvideTwilio(module, preferencesManagerProvider.get(), resourceManagerProvider.get());
  }

  public static TwilioManager proxyProvideTwilio(MainModule instance, PreferencesManager preferencesManager, ResourceManager resourceManager) {
    TwilioManager twilioManager = instance.provideTwilio(preferencesManager, resourceManager);
    Objects.requireNonNull(twilioManager, "Cannot return null from a non-@Nullable @Provides method");
    return twilioManager;
  }

}
