/*
 * Creates a GetVoucherCodeUseCase around a VoucherRepository. Each get() reads the repository
 * provider and constructs a new use case.
 */
package mx.garsanex.storage.voucher.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.voucher.data.VoucherRepository;

public final class GetVoucherCodeUseCase_Factory implements Factory<GetVoucherCodeUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public GetVoucherCodeUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public GetVoucherCodeUseCase get() {
    return newInstance(voucherRepositoryProvider.get());
  }

  public static GetVoucherCodeUseCase_Factory create(Provider<VoucherRepository> voucherRepositoryProvider) {
    return new GetVoucherCodeUseCase_Factory(voucherRepositoryProvider);
  }

  /**
   * Plain constructor call, with no null check on the repository passed in.
   */
  public static GetVoucherCodeUseCase newInstance(VoucherRepository voucherRepository) {
    return new GetVoucherCodeUseCase(voucherRepository);
  }
}
