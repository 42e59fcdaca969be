/*
 * Supplies AuthRemoteDataSource to a Dagger graph by passing an ApolloClient from its provider to
 * StorageAuthModule's provides method. get resolves the client on each call and goes through the
 * static provideAuthRemoteDataSource, which the graph can also call directly when it already holds
 * a client.
 */
package mx.garsanex.storage.account.auth.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.datasource.AuthRemoteDataSource;

public final class StorageAuthModule_ProvideAuthRemoteDataSourceFactory implements Factory<AuthRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageAuthModule_ProvideAuthRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    return provideAuthRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageAuthModule_ProvideAuthRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageAuthModule_ProvideAuthRemoteDataSourceFactory(apolloClientProvider);
  }

  public static AuthRemoteDataSource provideAuthRemoteDataSource(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing data source fails here rather than later.
    return Preconditions.checkNotNullFromProvides(StorageAuthModule.INSTANCE.provideAuthRemoteDataSource(apolloClient));
  }
}
