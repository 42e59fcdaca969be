/*
 * Fills the two view-model factory fields of a CheckoutShippingMethodLegacyFragment from Dagger
 * providers. The constructor or create stores one provider per field. injectMembers then asks each
 * provider for a value and hands it to the matching static setter, which writes it straight into
 * the fragment's field. The static setters can also be called on their own to set a single field
 * without going through a provider.
 */
package mx.garsanex.shopping.shipping.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CheckoutShippingMethodLegacyFragment_MembersInjector implements MembersInjector<CheckoutShippingMethodLegacyFragment> {
  /**
   * Supplies the factory for the fragment's own screen view model; get() runs on every
   * injectMembers call, so whether fragments share one factory depends on how this provider is
   * bound.
   */
  private final Provider<ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CheckoutShippingMethodLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutShippingMethodLegacyFragment> create(
      Provider<ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CheckoutShippingMethodLegacyFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  /**
   * Injects in a fixed order, the screen factory first and then the session-expired factory; if a
   * provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CheckoutShippingMethodLegacyFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(
      CheckoutShippingMethodLegacyFragment instance,
      ViewModelProviderFactory<CheckoutShippingMethodLegacyViewModel> viewModelProviderFactory) {
    // Assigns the field directly, so the fragment must keep this field non-private and reachable
    // from this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(
      CheckoutShippingMethodLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
