/*
 * Supplies the voucher-wallet use case; both get() and the public static method go through the
 * voucher module singleton, with no caching in between.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchVoucherWalletUseCase;

public final class VoucherModule_ProvideFetchVoucherWalletUseCaseFactory implements Factory<IFetchVoucherWalletUseCase> {
  @Override
  public IFetchVoucherWalletUseCase get() {
    return provideFetchVoucherWalletUseCase();
  }

  public static VoucherModule_ProvideFetchVoucherWalletUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IFetchVoucherWalletUseCase provideFetchVoucherWalletUseCase() {
    return Preconditions.checkNotNullFromProvides(VoucherModule.INSTANCE.provideFetchVoucherWalletUseCase());
  }

  /**
   * The first load of this holder class creates the one instance create() returns, and no factory
   * object exists before create() runs.
   */
  private static final class InstanceHolder {
    private static final VoucherModule_ProvideFetchVoucherWalletUseCaseFactory INSTANCE = new VoucherModule_ProvideFetchVoucherWalletUseCaseFactory();
  }
}
