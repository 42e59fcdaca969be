/*
 * Fills the two view-model factory fields of an existing CartActivity: one for CartViewModel and
 * one for SessionExpiredViewModel. Providers for both are fixed at construction, and injectMembers
 * reads each once per call and writes it through a public static setter, which can also be used
 * alone.
 */
package mx.garsanex.shopping.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<ViewModelProviderFactory<CartViewModel>> viewModelProviderFactoryProvider;

  // The session-expiry factory type is the same one injected into CheckoutPlaceFragment and
  // PlaceFormFragment.
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CartActivity_MembersInjector(Provider<ViewModelProviderFactory<CartViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<ViewModelProviderFactory<CartViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CartActivity_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  // Cart factory first, then session factory; with a null activity the first setter throws after
  // the cart provider has been read, so the session provider is never queried.
  @Override
  public void injectMembers(CartActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  // Plain assignment with no null check; a later call replaces the earlier cart factory.
  public static void injectViewModelProviderFactory(CartActivity instance, ViewModelProviderFactory<CartViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // Sets only the session-expiry field; a second call overwrites the first value.
  public static void injectSessionExpiredViewModelProviderFactory(CartActivity instance, ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
