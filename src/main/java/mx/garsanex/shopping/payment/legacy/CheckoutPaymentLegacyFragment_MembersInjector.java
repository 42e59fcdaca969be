/*
 * Fills three view model provider factory fields of a CheckoutPaymentLegacyFragment: its own
 * payment view model, the session-expired view model and the required-CVV view model.
 * injectMembers reads each stored Provider once and hands the value to a matching static method.
 * Each of those methods assigns one field, in the fixed order payment, session, CVV. The static
 * methods can also be called on their own to set a single field.
 */
package mx.garsanex.shopping.payment.legacy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel;

public final class CheckoutPaymentLegacyFragment_MembersInjector implements MembersInjector<CheckoutPaymentLegacyFragment> {
  private final Provider<ViewModelProviderFactory<CheckoutPaymentLegacyViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider;

  /**
   * Only references are stored here; no provider is asked for a value until injectMembers runs.
   */
  public CheckoutPaymentLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutPaymentLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.requiredCvvViewModelProviderFactoryProvider = requiredCvvViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutPaymentLegacyFragment> create(
      Provider<ViewModelProviderFactory<CheckoutPaymentLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider) {
    return new CheckoutPaymentLegacyFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, requiredCvvViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentLegacyFragment instance) {
    // The three steps run one after another with no rollback. If one provider throws, the fields
    // after it stay unassigned while earlier ones keep their new values.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectRequiredCvvViewModelProviderFactory(instance, requiredCvvViewModelProviderFactoryProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes; direct assignment requires that
   * field not to be private.
   */
  @InjectedFieldSignature("mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(CheckoutPaymentLegacyFragment instance,
      ViewModelProviderFactory<CheckoutPaymentLegacyViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * This method writes the session-expired factory field; calling it alone leaves the other two
   * fields untouched.
   */
  @InjectedFieldSignature("mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(
      CheckoutPaymentLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  /**
   * This method writes the required-CVV factory field and is the last step of injectMembers.
   */
  @InjectedFieldSignature("mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment.requiredCvvViewModelProviderFactory")
  public static void injectRequiredCvvViewModelProviderFactory(
      CheckoutPaymentLegacyFragment instance,
      ViewModelProviderFactory<RequiredCvvViewModel> requiredCvvViewModelProviderFactory) {
    instance.requiredCvvViewModelProviderFactory = requiredCvvViewModelProviderFactory;
  }
}
