/*
 * Creates a StoreVoucherCodeUseCase around a VoucherRepository. Each get() reads the repository
 * provider and constructs a new use case.
 */
package mx.garsanex.storage.voucher.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.voucher.data.VoucherRepository;

public final class StoreVoucherCodeUseCase_Factory implements Factory<StoreVoucherCodeUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public StoreVoucherCodeUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public StoreVoucherCodeUseCase get() {
    return newInstance(voucherRepositoryProvider.get());
  }

  public static StoreVoucherCodeUseCase_Factory create(Provider<VoucherRepository> voucherRepositoryProvider) {
    return new StoreVoucherCodeUseCase_Factory(voucherRepositoryProvider);
  }

  /**
   * Calls the constructor directly, skipping the module's null check that the provider factories
   * apply.
   */
  public static StoreVoucherCodeUseCase newInstance(VoucherRepository voucherRepository) {
    return new StoreVoucherCodeUseCase(voucherRepository);
  }
}
