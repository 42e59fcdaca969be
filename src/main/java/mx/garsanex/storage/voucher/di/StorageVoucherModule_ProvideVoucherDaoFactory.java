/*
 * Supplies the VoucherDao that StorageVoucherModule derives from a UserRoomDatabase. The database
 * is pulled from its provider inside get(), so it is only resolved when a DAO is requested, not
 * when the factory is built.
 */
package mx.garsanex.storage.voucher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRoomDatabase;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao;

public final class StorageVoucherModule_ProvideVoucherDaoFactory implements Factory<VoucherDao> {
  private final Provider<UserRoomDatabase> userRoomDatabaseProvider;

  public StorageVoucherModule_ProvideVoucherDaoFactory(Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    this.userRoomDatabaseProvider = userRoomDatabaseProvider;
  }

  @Override
  public VoucherDao get() {
    return provideVoucherDao(userRoomDatabaseProvider.get());
  }

  public static StorageVoucherModule_ProvideVoucherDaoFactory create(Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    return new StorageVoucherModule_ProvideVoucherDaoFactory(userRoomDatabaseProvider);
  }

  /**
   * Static form for callers that already hold the database; a null result from the module throws
   * NullPointerException here.
   */
  public static VoucherDao provideVoucherDao(UserRoomDatabase userRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(StorageVoucherModule.INSTANCE.provideVoucherDao(userRoomDatabase));
  }
}
