/*
 * Supplies a GetBuildInfoUseCase by resolving a BuildInfoRepository provider and passing the
 * repository to DomainModule.providesGetBuildInfoUseCase. get() delegates to the static
 * provideInstance, which delegates to the static proxy method, so code that holds only a module
 * and a repository can skip the provider step.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.BuildInfoRepository;
import io.zennedex.client.domain.usecase.buildinfo.GetBuildInfoUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetBuildInfoUseCaseFactory implements Factory<GetBuildInfoUseCase> {
  private final DomainModule module;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  public DomainModule_ProvidesGetBuildInfoUseCaseFactory(DomainModule module,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    this.module = module;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
  }

  @Override
  public GetBuildInfoUseCase get() {
    return provideInstance(module, buildInfoRepositoryProvider);
  }

  public static GetBuildInfoUseCase provideInstance(DomainModule module,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    return proxyProvidesGetBuildInfoUseCase(module, buildInfoRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, offered as a static entry point.
   */
  public static DomainModule_ProvidesGetBuildInfoUseCaseFactory create(DomainModule module,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    return new DomainModule_ProvidesGetBuildInfoUseCaseFactory(module, buildInfoRepositoryProvider);
  }

  public static GetBuildInfoUseCase proxyProvidesGetBuildInfoUseCase(DomainModule instance,
      BuildInfoRepository buildInfoRepository) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Objects.requireNonNull(instance.providesGetBuildInfoUseCase(buildInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
