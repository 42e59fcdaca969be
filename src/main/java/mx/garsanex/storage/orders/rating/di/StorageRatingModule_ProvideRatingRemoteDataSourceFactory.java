/*
 * Supplies a RatingRemoteDataSource to Dagger by taking an ApolloClient from its provider and
 * passing it to the provideRatingRemoteDataSource method on the shared
 * StorageRatingModule.INSTANCE. get() does this on every call, and the factory keeps no data
 * source of its own. The static provideRatingRemoteDataSource wraps the module call in a non-null
 * check.
 */
package mx.garsanex.storage.orders.rating.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.orders.rating.data.datasource.RatingRemoteDataSource;

public final class StorageRatingModule_ProvideRatingRemoteDataSourceFactory implements Factory<RatingRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageRatingModule_ProvideRatingRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RatingRemoteDataSource get() {
    return provideRatingRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageRatingModule_ProvideRatingRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new StorageRatingModule_ProvideRatingRemoteDataSourceFactory(apolloClientProvider);
  }

  public static RatingRemoteDataSource provideRatingRemoteDataSource(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(StorageRatingModule.INSTANCE.provideRatingRemoteDataSource(apolloClient));
  }
}
