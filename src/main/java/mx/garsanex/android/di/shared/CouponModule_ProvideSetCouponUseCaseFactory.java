/*
 * Makes the set-coupon use case available for injection; get() and the static method both call
 * CouponModule.INSTANCE and null-check what it returns.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.coupon.domain.ISetCouponUseCase;

public final class CouponModule_ProvideSetCouponUseCaseFactory implements Factory<ISetCouponUseCase> {
  @Override
  public ISetCouponUseCase get() {
    return provideSetCouponUseCase();
  }

  public static CouponModule_ProvideSetCouponUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISetCouponUseCase provideSetCouponUseCase() {
    return Preconditions.checkNotNullFromProvides(CouponModule.INSTANCE.provideSetCouponUseCase());
  }

  /**
   * A static final field in a nested class is created once, lazily and thread-safely, on the first
   * create().
   */
  private static final class InstanceHolder {
    private static final CouponModule_ProvideSetCouponUseCaseFactory INSTANCE = new CouponModule_ProvideSetCouponUseCaseFactory();
  }
}
