/*
 * Dagger factory that builds FeatureFlagUseCase by constructor injection from a
 * FeatureFlagUserIdProvider and a FeatureFlagRepository, each fetched from its provider. It calls
 * the constructor directly through newInstance, so unlike the module factories it makes no null
 * check.
 */
package mx.garsanex.featureflag.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.featureflag.data.FeatureFlagRepository;

public final class FeatureFlagUseCase_Factory implements Factory<FeatureFlagUseCase> {
  /**
   * Despite its name, this holds a Provider of FeatureFlagUserIdProvider, not the instance.
   */
  private final Provider<FeatureFlagUserIdProvider> featureFlagUserIdProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public FeatureFlagUseCase_Factory(Provider<FeatureFlagUserIdProvider> featureFlagUserIdProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagUserIdProvider = featureFlagUserIdProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public FeatureFlagUseCase get() {
    // Resolves the user id provider before the repository, in the constructor's argument order,
    // and builds a new use case on each call.
    return newInstance(featureFlagUserIdProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static FeatureFlagUseCase_Factory create(
      Provider<FeatureFlagUserIdProvider> featureFlagUserIdProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new FeatureFlagUseCase_Factory(featureFlagUserIdProvider, featureFlagRepositoryProvider);
  }

  public static FeatureFlagUseCase newInstance(FeatureFlagUserIdProvider featureFlagUserIdProvider,
      FeatureFlagRepository featureFlagRepository) {
    return new FeatureFlagUseCase(featureFlagUserIdProvider, featureFlagRepository);
  }
}
