/*
 * Supplies the checkout use case from CheckoutModule.INSTANCE as a Factory; create() always
 * returns one shared object, and get() forwards to the static provider method.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.checkout.domain.IGetCheckoutUseCase;

public final class CheckoutModule_ProvideGetCheckoutUseCaseFactory implements Factory<IGetCheckoutUseCase> {
  @Override
  public IGetCheckoutUseCase get() {
    return provideGetCheckoutUseCase();
  }

  public static CheckoutModule_ProvideGetCheckoutUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetCheckoutUseCase provideGetCheckoutUseCase() {
    // Throws when the module's method yields null, which keeps the Factory contract of a non-null
    // result.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideGetCheckoutUseCase());
  }

  private static final class InstanceHolder {
    private static final CheckoutModule_ProvideGetCheckoutUseCaseFactory INSTANCE = new CheckoutModule_ProvideGetCheckoutUseCaseFactory();
  }
}
