/*
 * Dagger factory that supplies LoyaltyRepository by taking a LoyaltyRemoteDataSource from its
 * provider and passing it to StorageLoyaltyModule.provideLoyaltyRepository. With the remote data
 * source factory above, it forms a chain in which the client becomes the data source and the data
 * source becomes the repository.
 */
package mx.garsanex.storage.loyalty.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.loyalty.data.LoyaltyRepository;
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource;

public final class StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  /**
   * Not read at construction; the data source is resolved only when get() runs.
   */
  private final Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider;

  public StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory(Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider) {
    this.loyaltyRemoteDataSourceProvider = loyaltyRemoteDataSourceProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Each call resolves the data source again and calls the module again; sharing of instances
    // depends on the provider and the module.
    return provideLoyaltyRepository(loyaltyRemoteDataSourceProvider.get());
  }

  public static StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory create(Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider) {
    // Only wraps the provider; nothing is resolved until get().
    return new StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory(loyaltyRemoteDataSourceProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(LoyaltyRemoteDataSource loyaltyRemoteDataSource) {
    // A null returned by the module becomes a NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(StorageLoyaltyModule.INSTANCE.provideLoyaltyRepository(loyaltyRemoteDataSource));
  }
}
