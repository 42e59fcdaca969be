/*
 * Builds a VoucherLocalDataSource from a UserDao and a VoucherDao through StorageVoucherModule.
 * Both DAOs come from providers that are read only inside get(), so nothing is resolved until a
 * data source is requested. Each get() asks the module again.
 */
package mx.garsanex.storage.voucher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserDao;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherLocalDataSource;

public final class StorageVoucherModule_ProvideVoucherLocalDataSourceFactory implements Factory<VoucherLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<VoucherDao> voucherDaoProvider;

  public StorageVoucherModule_ProvideVoucherLocalDataSourceFactory(Provider<UserDao> userDaoProvider,
      Provider<VoucherDao> voucherDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.voucherDaoProvider = voucherDaoProvider;
  }

  @Override
  public VoucherLocalDataSource get() {
    // The user DAO is resolved before the voucher DAO; both must be non-null inputs to the module.
    return provideVoucherLocalDataSource(userDaoProvider.get(), voucherDaoProvider.get());
  }

  public static StorageVoucherModule_ProvideVoucherLocalDataSourceFactory create(Provider<UserDao> userDaoProvider,
      Provider<VoucherDao> voucherDaoProvider) {
    return new StorageVoucherModule_ProvideVoucherLocalDataSourceFactory(userDaoProvider, voucherDaoProvider);
  }

  public static VoucherLocalDataSource provideVoucherLocalDataSource(UserDao userDao, VoucherDao voucherDao) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(StorageVoucherModule.INSTANCE.provideVoucherLocalDataSource(userDao, voucherDao));
  }
}
