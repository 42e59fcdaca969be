/*
 * Fills the three view-model factory fields of a CheckoutPaymentFragment, one each for the
 * checkout payment view model, the session-expired view model and the required-CVV view model. The
 * injector keeps one Provider per factory, and injectMembers asks each provider for a value and
 * writes it straight into the matching fragment field. The static inject methods do the same
 * assignments one at a time without an injector object. Because the fields are assigned directly,
 * the fragment's fields must be visible from this package.
 */
package mx.garsanex.shopping.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.payment.legacy.RequiredCvvViewModel;

public final class CheckoutPaymentFragment_MembersInjector implements MembersInjector<CheckoutPaymentFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks them again;
   * whether that returns the same factory each time depends on how the provider was built.
   */
  private final Provider<ViewModelProviderFactory<CheckoutPaymentViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider;

  public CheckoutPaymentFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutPaymentViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.requiredCvvViewModelProviderFactoryProvider = requiredCvvViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutPaymentFragment> create(
      Provider<ViewModelProviderFactory<CheckoutPaymentViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider) {
    return new CheckoutPaymentFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, requiredCvvViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentFragment instance) {
    // The three assignments do not depend on one another; if a provider throws, the fields set
    // before it stay set and the later ones stay unassigned.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectRequiredCvvViewModelProviderFactory(instance, requiredCvvViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CheckoutPaymentFragment instance,
      ViewModelProviderFactory<CheckoutPaymentViewModel> viewModelProviderFactory) {
    // Plain field write with no null check, so a null factory is stored as given.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CheckoutPaymentFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectRequiredCvvViewModelProviderFactory(CheckoutPaymentFragment instance,
      ViewModelProviderFactory<RequiredCvvViewModel> requiredCvvViewModelProviderFactory) {
    instance.requiredCvvViewModelProviderFactory = requiredCvvViewModelProviderFactory;
  }
}
