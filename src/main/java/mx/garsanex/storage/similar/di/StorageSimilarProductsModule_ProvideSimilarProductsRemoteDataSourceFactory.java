/*
 * Dagger factory that builds the remote data source for similar products from an ApolloClient.
 * get() takes a client from its provider and passes it to the module's provider method; the static
 * helpers let callers build the factory or the value without an instance.
 */
package mx.garsanex.storage.similar.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.similar.data.datasource.remote.SimilarProductsRemoteDataSource;

public final class StorageSimilarProductsModule_ProvideSimilarProductsRemoteDataSourceFactory implements Factory<SimilarProductsRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageSimilarProductsModule_ProvideSimilarProductsRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SimilarProductsRemoteDataSource get() {
    // Each call pulls a fresh client from the provider and calls the module again. This class
    // keeps no instance of its own.
    return provideSimilarProductsRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageSimilarProductsModule_ProvideSimilarProductsRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageSimilarProductsModule_ProvideSimilarProductsRemoteDataSourceFactory(apolloClientProvider);
  }

  public static SimilarProductsRemoteDataSource provideSimilarProductsRemoteDataSource(
      ApolloClient apolloClient) {
    // Fails immediately if the module's method returns null, rather than injecting a null data
    // source.
    return Preconditions.checkNotNullFromProvides(StorageSimilarProductsModule.INSTANCE.provideSimilarProductsRemoteDataSource(apolloClient));
  }
}
