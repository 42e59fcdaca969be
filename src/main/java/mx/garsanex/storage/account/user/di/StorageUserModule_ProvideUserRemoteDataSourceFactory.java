/*
 * Supplies a UserRemoteDataSource to Dagger. get() takes an ApolloClient from the held provider
 * and hands it to StorageUserModule's provideUserRemoteDataSource.
 */
package mx.garsanex.storage.account.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource;

public final class StorageUserModule_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageUserModule_ProvideUserRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The client is requested from the provider on each call and is never stored in this factory.
    return provideUserRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageUserModule_ProvideUserRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new StorageUserModule_ProvideUserRemoteDataSourceFactory(apolloClientProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(ApolloClient apolloClient) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(StorageUserModule.INSTANCE.provideUserRemoteDataSource(apolloClient));
  }
}
