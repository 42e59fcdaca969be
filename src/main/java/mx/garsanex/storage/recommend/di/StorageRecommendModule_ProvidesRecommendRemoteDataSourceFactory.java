/*
 * Supplies a RecommendRemoteDataSource for dependency injection. It takes an ApolloClient from a
 * provider and passes it to StorageRecommendModule.INSTANCE.providesRecommendRemoteDataSource.
 * get() and the static helper share one path, so the null check applies either way.
 */
package mx.garsanex.storage.recommend.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource;

public final class StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory implements Factory<RecommendRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RecommendRemoteDataSource get() {
    // The client is requested on each call, so whether it is shared depends on the provider passed
    // in.
    return providesRecommendRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory(apolloClientProvider);
  }

  public static RecommendRemoteDataSource providesRecommendRemoteDataSource(
      ApolloClient apolloClient) {
    // A null result from the module fails fast with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(StorageRecommendModule.INSTANCE.providesRecommendRemoteDataSource(apolloClient));
  }
}
