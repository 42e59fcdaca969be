/*
 * Supplies a SearchRemoteDataSource to Dagger. Each get() call pulls an ApolloClient from the
 * stored provider and passes it to StorageSearchModule.INSTANCE.provideSearchRemoteDataSource.
 * Code that already holds a client can call the static provide method directly.
 */
package mx.garsanex.storage.search.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.search.data.datasource.SearchRemoteDataSource;

public final class StorageSearchModule_ProvideSearchRemoteDataSourceFactory implements Factory<SearchRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageSearchModule_ProvideSearchRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    return provideSearchRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageSearchModule_ProvideSearchRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageSearchModule_ProvideSearchRemoteDataSourceFactory(apolloClientProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
   * data source fails here rather than at its first use.
   */
  public static SearchRemoteDataSource provideSearchRemoteDataSource(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(StorageSearchModule.INSTANCE.provideSearchRemoteDataSource(apolloClient));
  }
}
