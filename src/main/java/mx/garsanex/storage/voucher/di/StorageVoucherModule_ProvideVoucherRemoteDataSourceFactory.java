/*
 * Supplies the VoucherRemoteDataSource that StorageVoucherModule builds on top of an ApolloClient.
 * The client is taken from its provider on every get(), so no client is requested until a remote
 * data source is needed.
 */
package mx.garsanex.storage.voucher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.voucher.data.datasource.remote.VoucherRemoteDataSource;

public final class StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory implements Factory<VoucherRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public VoucherRemoteDataSource get() {
    return provideVoucherRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory(apolloClientProvider);
  }

  /**
   * Static form for callers holding a client. A null result from the module throws
   * NullPointerException here, not later at the injection site.
   */
  public static VoucherRemoteDataSource provideVoucherRemoteDataSource(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(StorageVoucherModule.INSTANCE.provideVoucherRemoteDataSource(apolloClient));
  }
}
