/*
 * Builds the VoucherRepository from a local and a remote voucher data source through
 * StorageVoucherModule. Its inputs are the types produced by the local and remote data source
 * factories of this module, so one request here can pull in the DAOs and the ApolloClient behind
 * them. Unlike the dependency-free Base64 factory, each create() returns a new factory that holds
 * the given providers.
 */
package mx.garsanex.storage.voucher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.voucher.data.VoucherRepository;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherLocalDataSource;
import mx.garsanex.storage.voucher.data.datasource.remote.VoucherRemoteDataSource;

public final class StorageVoucherModule_ProvideVoucherRepositoryFactory implements Factory<VoucherRepository> {
  private final Provider<VoucherLocalDataSource> voucherLocalDataSourceProvider;

  private final Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider;

  public StorageVoucherModule_ProvideVoucherRepositoryFactory(Provider<VoucherLocalDataSource> voucherLocalDataSourceProvider,
      Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider) {
    this.voucherLocalDataSourceProvider = voucherLocalDataSourceProvider;
    this.voucherRemoteDataSourceProvider = voucherRemoteDataSourceProvider;
  }

  @Override
  public VoucherRepository get() {
    // Local is resolved before remote. Each get() asks both providers again and then calls the
    // module.
    return provideVoucherRepository(voucherLocalDataSourceProvider.get(), voucherRemoteDataSourceProvider.get());
  }

  public static StorageVoucherModule_ProvideVoucherRepositoryFactory create(Provider<VoucherLocalDataSource> voucherLocalDataSourceProvider,
      Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider) {
    return new StorageVoucherModule_ProvideVoucherRepositoryFactory(voucherLocalDataSourceProvider, voucherRemoteDataSourceProvider);
  }

  public static VoucherRepository provideVoucherRepository(VoucherLocalDataSource voucherLocalDataSource, VoucherRemoteDataSource voucherRemoteDataSource) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageVoucherModule.INSTANCE.provideVoucherRepository(voucherLocalDataSource, voucherRemoteDataSource));
  }
}
