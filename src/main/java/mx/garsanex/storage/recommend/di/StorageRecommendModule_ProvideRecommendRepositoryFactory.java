/*
 * Builds a RecommendRepository for dependency injection. It takes a RecommendRemoteDataSource from
 * a provider and hands it to StorageRecommendModule.INSTANCE.provideRecommendRepository. The
 * instance method get() reads the provider only when it is called, and the static helpers let
 * callers create the factory or run the provision directly.
 */
package mx.garsanex.storage.recommend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.recommend.data.RecommendRepository;
import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource;

public final class StorageRecommendModule_ProvideRecommendRepositoryFactory implements Factory<RecommendRepository> {
  private final Provider<RecommendRemoteDataSource> recommendRemoteDataSourceProvider;

  public StorageRecommendModule_ProvideRecommendRepositoryFactory(
      Provider<RecommendRemoteDataSource> recommendRemoteDataSourceProvider) {
    this.recommendRemoteDataSourceProvider = recommendRemoteDataSourceProvider;
  }

  @Override
  public RecommendRepository get() {
    // A data source is fetched from the provider on each call, so whether instances are reused
    // depends on the provider passed in, not on this class.
    return provideRecommendRepository(recommendRemoteDataSourceProvider.get());
  }

  public static StorageRecommendModule_ProvideRecommendRepositoryFactory create(
      Provider<RecommendRemoteDataSource> recommendRemoteDataSourceProvider) {
    return new StorageRecommendModule_ProvideRecommendRepositoryFactory(recommendRemoteDataSourceProvider);
  }

  public static RecommendRepository provideRecommendRepository(
      RecommendRemoteDataSource recommendRemoteDataSource) {
    // Throws a NullPointerException if the module method returns null, so a null repository never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(StorageRecommendModule.INSTANCE.provideRecommendRepository(recommendRemoteDataSource));
  }
}
