/*
 * Supplies a RatingRepository to Dagger by asking its provider for a RatingRemoteDataSource and
 * passing it to provideRatingRepository on the shared StorageRatingModule.INSTANCE. The factory
 * stores only the provider. Every get() repeats the module call, so whether the same repository is
 * reused is decided by the module and the provider, not here. create() wraps the provider.
 */
package mx.garsanex.storage.orders.rating.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.orders.rating.data.RatingRepository;
import mx.garsanex.storage.orders.rating.data.datasource.RatingRemoteDataSource;

public final class StorageRatingModule_ProvideRatingRepositoryFactory implements Factory<RatingRepository> {
  private final Provider<RatingRemoteDataSource> ratingRemoteDataSourceProvider;

  public StorageRatingModule_ProvideRatingRepositoryFactory(Provider<RatingRemoteDataSource> ratingRemoteDataSourceProvider) {
    this.ratingRemoteDataSourceProvider = ratingRemoteDataSourceProvider;
  }

  @Override
  public RatingRepository get() {
    return provideRatingRepository(ratingRemoteDataSourceProvider.get());
  }

  public static StorageRatingModule_ProvideRatingRepositoryFactory create(Provider<RatingRemoteDataSource> ratingRemoteDataSourceProvider) {
    return new StorageRatingModule_ProvideRatingRepositoryFactory(ratingRemoteDataSourceProvider);
  }

  public static RatingRepository provideRatingRepository(RatingRemoteDataSource ratingRemoteDataSource) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException when it is null instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(StorageRatingModule.INSTANCE.provideRatingRepository(ratingRemoteDataSource));
  }
}
