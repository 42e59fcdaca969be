/*
 * Supplies a CategoriesRemoteDataSource by handing the ApolloClient from the injected provider to
 * CategoriesModule. The client is fetched on each get() call rather than at construction, so
 * building this factory neither creates nor looks up a client.
 */
package mx.garsanex.storage.categories.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.categories.data.datasource.remote.CategoriesRemoteDataSource;

public final class CategoriesModule_ProvideCategoriesRemoteDataSourceFactory implements Factory<CategoriesRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CategoriesModule_ProvideCategoriesRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CategoriesRemoteDataSource get() {
    return provideCategoriesRemoteDataSource(apolloClientProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CategoriesModule_ProvideCategoriesRemoteDataSourceFactory(apolloClientProvider);
  }

  public static CategoriesRemoteDataSource provideCategoriesRemoteDataSource(
      ApolloClient apolloClient) {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.provideCategoriesRemoteDataSource(apolloClient));
  }
}
