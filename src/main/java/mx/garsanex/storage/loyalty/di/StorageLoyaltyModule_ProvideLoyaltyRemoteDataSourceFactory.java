/*
 * Dagger factory that supplies LoyaltyRemoteDataSource by taking an ApolloClient from its provider
 * and passing it to StorageLoyaltyModule.provideLoyaltyRemoteDataSource. get() resolves the client
 * only when it is called. The static method lets a caller that already holds a client skip the
 * provider.
 */
package mx.garsanex.storage.loyalty.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource;

public final class StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory implements Factory<LoyaltyRemoteDataSource> {
  /**
   * Not read at construction; the client is resolved only when get() runs.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public LoyaltyRemoteDataSource get() {
    // Each call asks the provider again and calls the module again, so whether the same object
    // comes back depends on the provider and the module.
    return provideLoyaltyRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    // Only wraps the provider; nothing is resolved until get().
    return new StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory(apolloClientProvider);
  }

  public static LoyaltyRemoteDataSource provideLoyaltyRemoteDataSource(ApolloClient apolloClient) {
    // A null returned by the module becomes a NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(StorageLoyaltyModule.INSTANCE.provideLoyaltyRemoteDataSource(apolloClient));
  }
}
