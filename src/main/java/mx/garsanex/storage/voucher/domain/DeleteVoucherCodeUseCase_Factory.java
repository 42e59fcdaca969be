/*
 * Creates a DeleteVoucherCodeUseCase around a VoucherRepository. Each get() reads the repository
 * provider and calls the constructor, so every call yields a new use case.
 */
package mx.garsanex.storage.voucher.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.voucher.data.VoucherRepository;

public final class DeleteVoucherCodeUseCase_Factory implements Factory<DeleteVoucherCodeUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public DeleteVoucherCodeUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public DeleteVoucherCodeUseCase get() {
    return newInstance(voucherRepositoryProvider.get());
  }

  public static DeleteVoucherCodeUseCase_Factory create(Provider<VoucherRepository> voucherRepositoryProvider) {
    return new DeleteVoucherCodeUseCase_Factory(voucherRepositoryProvider);
  }

  /**
   * Calls the constructor directly, without the module's null check that the provider factories
   * apply.
   */
  public static DeleteVoucherCodeUseCase newInstance(VoucherRepository voucherRepository) {
    return new DeleteVoucherCodeUseCase(voucherRepository);
  }
}
