/*
 * Gives a CheckoutShippingMethodFragment two view-model factories: one for its own
 * CheckoutShippingMethodViewModel and one for the SessionExpiredViewModel. injectMembers resolves
 * both Providers and writes each value through a public static setter. The setters assign the
 * fragment's fields directly, so those fields must be visible from this package.
 */
package mx.garsanex.shopping.shipping;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutShippingMethodFragment_MembersInjector implements MembersInjector<CheckoutShippingMethodFragment> {
  // The Providers are kept unresolved until injection, so creating the injector builds no factory.
  private final Provider<ViewModelProviderFactory<CheckoutShippingMethodViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CheckoutShippingMethodFragment_MembersInjector(Provider<ViewModelProviderFactory<CheckoutShippingMethodViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutShippingMethodFragment> create(Provider<ViewModelProviderFactory<CheckoutShippingMethodViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CheckoutShippingMethodFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutShippingMethodFragment instance) {
    // The shipping factory is set before the session-expired one. If the second Provider throws,
    // the fragment is left with only the first field set.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  // Public and static so that a caller with a ready factory can set this one field without going
  // through injectMembers.
  public static void injectViewModelProviderFactory(CheckoutShippingMethodFragment instance, ViewModelProviderFactory<CheckoutShippingMethodViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // Writes only the session-expired factory. Calling this alone leaves viewModelProviderFactory as
  // the fragment already had it.
  public static void injectSessionExpiredViewModelProviderFactory(CheckoutShippingMethodFragment instance, ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
