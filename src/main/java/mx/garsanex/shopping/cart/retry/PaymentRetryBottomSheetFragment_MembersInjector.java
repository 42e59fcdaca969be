/*
 * Fills a PaymentRetryBottomSheetFragment's view model factory field through Dagger's
 * MembersInjector contract. The injector holds a Provider, and injectMembers resolves it and
 * passes the result to a static setter that writes the field directly.
 */
package mx.garsanex.shopping.cart.retry;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class PaymentRetryBottomSheetFragment_MembersInjector implements MembersInjector<PaymentRetryBottomSheetFragment> {
  private final Provider<ViewModelProviderFactory<PaymentRetryViewModel>> viewModelProviderFactoryProvider;

  public PaymentRetryBottomSheetFragment_MembersInjector(
      Provider<ViewModelProviderFactory<PaymentRetryViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<PaymentRetryBottomSheetFragment> create(
      Provider<ViewModelProviderFactory<PaymentRetryViewModel>> viewModelProviderFactoryProvider) {
    return new PaymentRetryBottomSheetFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentRetryBottomSheetFragment instance) {
    // The Provider is asked again on each call rather than cached, so every injected fragment gets
    // whatever it returns at that moment.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(PaymentRetryBottomSheetFragment instance,
      ViewModelProviderFactory<PaymentRetryViewModel> viewModelProviderFactory) {
    // The field is written directly, so it must stay non-private, and no null check is made.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
