/*
 * Builds PaymentRetryViewModel instances for Dagger through the Factory interface. The constructor
 * and create only store one Provider per constructor dependency. get() resolves them in
 * constructor order and hands the values to the static newInstance, which calls the view model's
 * constructor. Code that already holds resolved dependencies can call newInstance directly and
 * bypass the providers entirely.
 */
package mx.garsanex.shopping.cart.retry;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.checkout.domain.AddPaymentMethodUseCase;
import mx.garsanex.storage.checkout.domain.CheckoutCompleteUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;

/**
 * Builds PaymentRetryViewModel from seven dependencies. Each is held as a Provider, so nothing is
 * looked up until get() is called.
 */
public final class PaymentRetryViewModel_Factory implements Factory<PaymentRetryViewModel> {
  /**
   * Each provider field is final and set only in the constructor, so the sources a factory draws
   * from never change after it is built.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider;

  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public PaymentRetryViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Assignments only: no Provider is called here, so building the factory does not depend on any
    // dependency being resolvable yet.
    this.configurationProvider = configurationProvider;
    this.checkoutCompleteUseCaseProvider = checkoutCompleteUseCaseProvider;
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.deleteVoucherCodeUseCaseProvider = deleteVoucherCodeUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public PaymentRetryViewModel get() {
    // Each call resolves all seven providers anew and returns a new view model, so two calls give
    // two separate instances. Java evaluates the arguments left to right: if the third provider
    // throws, the first two have already been resolved, the rest are not, and no view model is
    // built.
    return newInstance(configurationProvider.get(), checkoutCompleteUseCaseProvider.get(), addPaymentMethodUseCaseProvider.get(), getCartUseCaseProvider.get(), deleteCartUseCaseProvider.get(), deleteVoucherCodeUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the seven providers and resolves none of
   * them.
   */
  public static PaymentRetryViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CheckoutCompleteUseCase> checkoutCompleteUseCaseProvider,
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Every provider type in this call is distinct, so the compiler rejects any two arguments
    // swapped by mistake.
    return new PaymentRetryViewModel_Factory(configurationProvider, checkoutCompleteUseCaseProvider, addPaymentMethodUseCaseProvider, getCartUseCaseProvider, deleteCartUseCaseProvider, deleteVoucherCodeUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Performs no lookups and no null checks. Its arguments go straight, by position, to the
   * PaymentRetryViewModel constructor, so this parameter list and its order must follow that
   * constructor, as must the argument order in get().
   */
  public static PaymentRetryViewModel newInstance(ConfigurationProvider configurationProvider,
      CheckoutCompleteUseCase checkoutCompleteUseCase,
      AddPaymentMethodUseCase addPaymentMethodUseCase, GetCartUseCase getCartUseCase,
      DeleteCartUseCase deleteCartUseCase,
      DeleteVoucherCodeUseCase deleteVoucherCodeUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new PaymentRetryViewModel(configurationProvider, checkoutCompleteUseCase, addPaymentMethodUseCase, getCartUseCase, deleteCartUseCase, deleteVoucherCodeUseCase, coroutinesDispatchers);
  }
}
