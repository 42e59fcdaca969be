/*
 * Supplies a WalletRepository to Dagger. get() resolves a WalletRemoteDataSource through the held
 * provider and hands it to StoreWalletModule's provideWalletRepository, so the repository is built
 * from a remote source alone.
 */
package mx.garsanex.storage.account.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.wallet.data.WalletRepository;
import mx.garsanex.storage.account.wallet.data.datasource.WalletRemoteDataSource;

public final class StoreWalletModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider;

  public StoreWalletModule_ProvideWalletRepositoryFactory(Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider) {
    this.walletRemoteDataSourceProvider = walletRemoteDataSourceProvider;
  }

  @Override
  public WalletRepository get() {
    // The remote source is resolved again each time, and resolving it may in turn fetch an
    // ApolloClient.
    return provideWalletRepository(walletRemoteDataSourceProvider.get());
  }

  public static StoreWalletModule_ProvideWalletRepositoryFactory create(Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider) {
    return new StoreWalletModule_ProvideWalletRepositoryFactory(walletRemoteDataSourceProvider);
  }

  public static WalletRepository provideWalletRepository(WalletRemoteDataSource walletRemoteDataSource) {
    // A null repository from the module makes this throw a NullPointerException rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(StoreWalletModule.INSTANCE.provideWalletRepository(walletRemoteDataSource));
  }
}
