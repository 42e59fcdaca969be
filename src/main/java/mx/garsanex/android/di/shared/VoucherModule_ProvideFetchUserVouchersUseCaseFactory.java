/*
 * Provides the user-vouchers use case by delegating each get() to the voucher module singleton;
 * nothing is cached here, so any sharing of instances is up to the module method.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchUserVouchersUseCase;

public final class VoucherModule_ProvideFetchUserVouchersUseCaseFactory implements Factory<IFetchUserVouchersUseCase> {
  @Override
  public IFetchUserVouchersUseCase get() {
    return provideFetchUserVouchersUseCase();
  }

  public static VoucherModule_ProvideFetchUserVouchersUseCaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFetchUserVouchersUseCase provideFetchUserVouchersUseCase(
      ) {
    // A null from the module becomes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(VoucherModule.INSTANCE.provideFetchUserVouchersUseCase());
  }

  private static final class InstanceHolder {
    private static final VoucherModule_ProvideFetchUserVouchersUseCaseFactory INSTANCE = new VoucherModule_ProvideFetchUserVouchersUseCaseFactory();
  }
}
