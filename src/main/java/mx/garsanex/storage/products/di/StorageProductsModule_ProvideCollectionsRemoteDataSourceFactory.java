/*
 * Obtains a CollectionsRemoteDataSource from StorageProductsModule.INSTANCE, using an ApolloClient
 * resolved from a Provider. The object is built inside the module method rather than by a
 * constructor call here. The result is checked for null before it is returned.
 */
package mx.garsanex.storage.products.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.datasource.remote.CollectionsRemoteDataSource;

public final class StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory implements Factory<CollectionsRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CollectionsRemoteDataSource get() {
    // The ApolloClient is requested from its provider each time get() runs.
    return provideCollectionsRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory(apolloClientProvider);
  }

  /**
   * Callers that already hold an ApolloClient can use this method and skip the provider.
   */
  public static CollectionsRemoteDataSource provideCollectionsRemoteDataSource(
      ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(StorageProductsModule.INSTANCE.provideCollectionsRemoteDataSource(apolloClient));
  }
}
