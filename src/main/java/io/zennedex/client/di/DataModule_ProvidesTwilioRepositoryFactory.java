package io.zennedex.client.di;

import io.zennedex.client.data.repository.twilio.TwilioZennedexApi;
import io.zennedex.client.domain.repository.TwilioRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the TwilioRepository that DataModule builds from a TwilioZennedexApi. Each get() resolves
 * that API again and calls the module, because nothing is held here.
 */
public final class DataModule_ProvidesTwilioRepositoryFactory implements Factory<TwilioRepository> {
  private final DataModule module;

  private final Provider<TwilioZennedexApi> twilioZennedexApiProvider;

  public DataModule_ProvidesTwilioRepositoryFactory(DataModule module,
      Provider<TwilioZennedexApi> twilioZennedexApiProvider) {
    this.module = module;
    this.twilioZennedexApiProvider = twilioZennedexApiProvider;
  }

  @Override
  public TwilioRepository get() {
    return provideInstance(module, twilioZennedexApiProvider);
  }

  public static DataModule_ProvidesTwilioRepositoryFactory create(DataModule module,
      Provider<TwilioZennedexApi> twilioZennedexApiProvider) {
    return new DataModule_ProvidesTwilioRepositoryFactory(module, twilioZennedexApiProvider);
  }

  public static TwilioRepository provideInstance(DataModule module,
      Provider<TwilioZennedexApi> twilioZennedexApiProvider) {
    // If resolving the TwilioZennedexApi throws, the module method is not reached.
    return proxyProvidesTwilioRepository(module, twilioZennedexApiProvider.get());
  }

  public static TwilioRepository proxyProvidesTwilioRepository(DataModule instance,
      TwilioZennedexApi twilioZennedexApi) {
    // A null result throws NullPointerException with this message.
    return Objects.requireNonNull(instance.providesTwilioRepository(twilioZennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
