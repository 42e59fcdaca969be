/*
 * Supplies a WalletRemoteDataSource to Dagger. get() takes an ApolloClient from the held provider
 * and passes it to StoreWalletModule's provideWalletRemoteDataSource.
 */
package mx.garsanex.storage.account.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.wallet.data.datasource.WalletRemoteDataSource;

public final class StoreWalletModule_ProvideWalletRemoteDataSourceFactory implements Factory<WalletRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StoreWalletModule_ProvideWalletRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    // A new request to the client provider happens on every get(), and nothing is cached in this
    // factory.
    return provideWalletRemoteDataSource(apolloClientProvider.get());
  }

  public static StoreWalletModule_ProvideWalletRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new StoreWalletModule_ProvideWalletRemoteDataSourceFactory(apolloClientProvider);
  }

  public static WalletRemoteDataSource provideWalletRemoteDataSource(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws a NullPointerException if StoreWalletModule returns null, so
    // no null data source escapes.
    return Preconditions.checkNotNullFromProvides(StoreWalletModule.INSTANCE.provideWalletRemoteDataSource(apolloClient));
  }
}
