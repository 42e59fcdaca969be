/*
 * Dagger factory that supplies a ProductsRemoteDataSource. Each get() takes an ApolloClient from
 * its provider and passes it to provideProductsRemoteDataSource on StorageProductsModule.INSTANCE.
 * The factory keeps no cached result, so every get() calls the module again.
 */
package mx.garsanex.storage.products.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource;

public final class StorageProductsModule_ProvideProductsRemoteDataSourceFactory implements Factory<ProductsRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageProductsModule_ProvideProductsRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductsRemoteDataSource get() {
    // The client is fetched on every call, so scoping is decided by the ApolloClient provider and
    // the module, not here.
    return provideProductsRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageProductsModule_ProvideProductsRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageProductsModule_ProvideProductsRemoteDataSourceFactory(apolloClientProvider);
  }

  public static ProductsRemoteDataSource provideProductsRemoteDataSource(
      ApolloClient apolloClient) {
    // A null return from the module throws here, so callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideProductsRemoteDataSource(apolloClient));
  }
}
