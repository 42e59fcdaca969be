/*
 * Supplies the ZipCodeRemoteDataSource by passing an ApolloClient, the GraphQL client, to
 * StoreLocationAddressModule's provider method. The client is resolved each time get is called.
 */
package mx.garsanex.storage.account.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource;

public final class StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory implements Factory<ZipCodeRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ZipCodeRemoteDataSource get() {
    // This class stores nothing beyond the provider, so repeated get calls rebuild the data source
    // unless the provider wrapping this factory caches it.
    return provideZipCodeRemoteDataSource(apolloClientProvider.get());
  }

  public static StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory(apolloClientProvider);
  }

  public static ZipCodeRemoteDataSource provideZipCodeRemoteDataSource(ApolloClient apolloClient) {
    // A null data source from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(StoreLocationAddressModule.INSTANCE.provideZipCodeRemoteDataSource(apolloClient));
  }
}
