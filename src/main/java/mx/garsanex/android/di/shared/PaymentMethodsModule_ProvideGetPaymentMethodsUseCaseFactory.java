/*
 * Supplies the payment-methods use case to Dagger by delegating to the PaymentMethodsModule
 * singleton. The factory has no state, so one shared instance serves every request.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.payments.domain.IGetPaymentMethodsUseCase;

public final class PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory implements Factory<IGetPaymentMethodsUseCase> {
  @Override
  public IGetPaymentMethodsUseCase get() {
    return provideGetPaymentMethodsUseCase();
  }

  public static PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static IGetPaymentMethodsUseCase provideGetPaymentMethodsUseCase() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodsModule.INSTANCE.provideGetPaymentMethodsUseCase());
  }

  /**
   * Created on the first create() call; JVM class initialization runs this only once.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory INSTANCE = new PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory();
  }
}
