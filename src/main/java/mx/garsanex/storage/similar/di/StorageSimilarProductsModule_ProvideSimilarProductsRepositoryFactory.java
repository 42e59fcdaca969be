/*
 * Dagger factory that builds SimilarProductsRepository from a SimilarProductsRemoteDataSource.
 * get() resolves the data source through its provider, so the data-source factory above runs first
 * when the two are chained. The result then goes to the module method, and a null return is
 * rejected.
 */
package mx.garsanex.storage.similar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.similar.data.SimilarProductsRepository;
import mx.garsanex.storage.similar.data.datasource.remote.SimilarProductsRemoteDataSource;

public final class StorageSimilarProductsModule_ProvideSimilarProductsRepositoryFactory implements Factory<SimilarProductsRepository> {
  private final Provider<SimilarProductsRemoteDataSource> similarProductsRemoteDataSourceProvider;

  public StorageSimilarProductsModule_ProvideSimilarProductsRepositoryFactory(
      Provider<SimilarProductsRemoteDataSource> similarProductsRemoteDataSourceProvider) {
    this.similarProductsRemoteDataSourceProvider = similarProductsRemoteDataSourceProvider;
  }

  @Override
  public SimilarProductsRepository get() {
    // The dependency is resolved on every call, so the repository is built again each time unless
    // scoping is applied elsewhere.
    return provideSimilarProductsRepository(similarProductsRemoteDataSourceProvider.get());
  }

  public static StorageSimilarProductsModule_ProvideSimilarProductsRepositoryFactory create(
      Provider<SimilarProductsRemoteDataSource> similarProductsRemoteDataSourceProvider) {
    return new StorageSimilarProductsModule_ProvideSimilarProductsRepositoryFactory(similarProductsRemoteDataSourceProvider);
  }

  public static SimilarProductsRepository provideSimilarProductsRepository(
      SimilarProductsRemoteDataSource similarProductsRemoteDataSource) {
    // checkNotNullFromProvides throws when the module yields null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(StorageSimilarProductsModule.INSTANCE.provideSimilarProductsRepository(similarProductsRemoteDataSource));
  }
}
