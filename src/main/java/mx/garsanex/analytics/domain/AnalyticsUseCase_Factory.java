/*
 * Supplies AnalyticsUseCase instances to Dagger by holding a Provider of AnalyticsRepository and
 * resolving it lazily. get() fetches the repository and hands it to newInstance, which calls the
 * constructor, so nothing is cached here and each call yields a new use case.
 */
package mx.garsanex.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;

public final class AnalyticsUseCase_Factory implements Factory<AnalyticsUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static AnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // The repository provider is only wrapped here, never called, so creating the factory does not
    // build a repository.
    return new AnalyticsUseCase_Factory(analyticsRepositoryProvider);
  }

  public static AnalyticsUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new AnalyticsUseCase(analyticsRepository);
  }
}
