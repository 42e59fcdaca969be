/*
 * Supplies a VerifyAccountRemoteDataSource to Dagger. get() takes an ApolloClient from the held
 * provider and hands it to VerifyAccountModule's provideVerifyAccountRemoteDataSource.
 */
package mx.garsanex.storage.account.verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.verification.data.VerifyAccountRemoteDataSource;

public final class VerifyAccountModule_ProvideVerifyAccountRemoteDataSourceFactory implements Factory<VerifyAccountRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public VerifyAccountModule_ProvideVerifyAccountRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public VerifyAccountRemoteDataSource get() {
    // The client is requested from the provider again on each get(), and this factory keeps no
    // copy.
    return provideVerifyAccountRemoteDataSource(apolloClientProvider.get());
  }

  public static VerifyAccountModule_ProvideVerifyAccountRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new VerifyAccountModule_ProvideVerifyAccountRemoteDataSourceFactory(apolloClientProvider);
  }

  public static VerifyAccountRemoteDataSource provideVerifyAccountRemoteDataSource(ApolloClient apolloClient) {
    // VerifyAccountModule.INSTANCE is one static module object shared by every call. A null result
    // from it makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerifyAccountModule.INSTANCE.provideVerifyAccountRemoteDataSource(apolloClient));
  }
}
