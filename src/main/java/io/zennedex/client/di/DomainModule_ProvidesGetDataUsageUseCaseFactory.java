/*
 * Creates a GetDataUsageUseCase from DomainModule and a DataUsageRepository provider, resolving
 * the provider on each get() and passing the repository to providesGetDataUsageUseCase.
 * provideInstance and the proxy method are static forms of the same steps, for callers that
 * already hold the module and, for the proxy, the repository.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.DataUsageRepository;
import io.zennedex.client.domain.usecase.GetDataUsageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetDataUsageUseCaseFactory implements Factory<GetDataUsageUseCase> {
  /**
   * The instance whose provides method is invoked, once per get().
   */
  private final DomainModule module;

  private final Provider<DataUsageRepository> dataUsageRepositoryProvider;

  public DomainModule_ProvidesGetDataUsageUseCaseFactory(DomainModule module,
      Provider<DataUsageRepository> dataUsageRepositoryProvider) {
    this.module = module;
    this.dataUsageRepositoryProvider = dataUsageRepositoryProvider;
  }

  @Override
  public GetDataUsageUseCase get() {
    return provideInstance(module, dataUsageRepositoryProvider);
  }

  public static GetDataUsageUseCase provideInstance(DomainModule module,
      Provider<DataUsageRepository> dataUsageRepositoryProvider) {
    return proxyProvidesGetDataUsageUseCase(module, dataUsageRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetDataUsageUseCaseFactory create(DomainModule module,
      Provider<DataUsageRepository> dataUsageRepositoryProvider) {
    return new DomainModule_ProvidesGetDataUsageUseCaseFactory(module, dataUsageRepositoryProvider);
  }

  public static GetDataUsageUseCase proxyProvidesGetDataUsageUseCase(DomainModule instance,
      DataUsageRepository dataUsageRepository) {
    // A null from the module ends in a NullPointerException with this message rather than a null
    // use case.
    return Objects.requireNonNull(instance.providesGetDataUsageUseCase(dataUsageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
