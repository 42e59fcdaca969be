/*
 * Fills three view-model factory fields of CheckoutPaymentActivity, one each for
 * CheckoutPaymentViewModel, SessionExpiredViewModel and RequiredCvvViewModel. The injector keeps a
 * Provider per field; injectMembers asks each for a value at call time and passes it to the
 * matching static setter, which assigns the activity's field directly. The static setters also let
 * callers inject a single field with a factory they already have.
 */
package mx.garsanex.shopping.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel;

public final class CheckoutPaymentActivity_MembersInjector implements MembersInjector<CheckoutPaymentActivity> {
  /**
   * No Provider is read until injectMembers runs, so the activity receives whatever each Provider
   * returns at that time; nothing is cached here.
   */
  private final Provider<ViewModelProviderFactory<CheckoutPaymentViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider;

  public CheckoutPaymentActivity_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutPaymentViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.requiredCvvViewModelProviderFactoryProvider = requiredCvvViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutPaymentActivity> create(
      Provider<ViewModelProviderFactory<CheckoutPaymentViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider) {
    return new CheckoutPaymentActivity_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, requiredCvvViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentActivity instance) {
    // Fields are set in a fixed order: checkout, session expired, required CVV. If a Provider
    // throws, the fields after it stay unassigned while earlier ones remain set.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectRequiredCvvViewModelProviderFactory(instance, requiredCvvViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CheckoutPaymentActivity instance,
      ViewModelProviderFactory<CheckoutPaymentViewModel> viewModelProviderFactory) {
    // Plain field assignment: the activity's fields must be visible to this package, and the
    // value, null included, is stored as is.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(
      CheckoutPaymentActivity instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectRequiredCvvViewModelProviderFactory(CheckoutPaymentActivity instance,
      ViewModelProviderFactory<RequiredCvvViewModel> requiredCvvViewModelProviderFactory) {
    instance.requiredCvvViewModelProviderFactory = requiredCvvViewModelProviderFactory;
  }
}
