/*
 * Fills the five view-model factory fields of a CheckoutActivity under Dagger's MembersInjector
 * contract. The injector keeps one Provider per field, captured once at construction.
 * injectMembers pulls a value from each provider and hands it to a matching static setter, which
 * writes straight into the activity's field. The static setters can also be called on their own to
 * set a single field. The activity must be injected before any code reads these fields, or they
 * are still null.
 */
package mx.garsanex.shopping;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.cart.CartUpdatedViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.webview.WebViewViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks for a value again;
   * whether that yields a new factory or a shared one depends on how the provider is bound.
   */
  private final Provider<ViewModelProviderFactory<CheckoutViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<CartUpdatedViewModel>> cartUpdatedViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<WebViewViewModel>> webViewViewModelProviderFactoryProvider;

  public CheckoutActivity_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CartUpdatedViewModel>> cartUpdatedViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<WebViewViewModel>> webViewViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.requiredCvvViewModelProviderFactoryProvider = requiredCvvViewModelProviderFactoryProvider;
    this.cartUpdatedViewModelProviderFactoryProvider = cartUpdatedViewModelProviderFactoryProvider;
    this.webViewViewModelProviderFactoryProvider = webViewViewModelProviderFactoryProvider;
  }

  /**
   * Static entry point returning the injector behind the MembersInjector interface; it only
   * forwards the five providers, and since each parameter has a different generic argument,
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<CheckoutActivity> create(
      Provider<ViewModelProviderFactory<CheckoutViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredCvvViewModel>> requiredCvvViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CartUpdatedViewModel>> cartUpdatedViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<WebViewViewModel>> webViewViewModelProviderFactoryProvider) {
    return new CheckoutActivity_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, requiredCvvViewModelProviderFactoryProvider, cartUpdatedViewModelProviderFactoryProvider, webViewViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Fields are set one after another in this order; if a provider's get throws, the fields set
    // before it keep their new values and the later ones stay as they were, e.g. a failure in the
    // third provider leaves the CVV, cart-updated and web-view factories unset.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectRequiredCvvViewModelProviderFactory(instance, requiredCvvViewModelProviderFactoryProvider.get());
    injectCartUpdatedViewModelProviderFactory(instance, cartUpdatedViewModelProviderFactoryProvider.get());
    injectWebViewViewModelProviderFactory(instance, webViewViewModelProviderFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; there is no null
   * check, and any value already present is overwritten.
   */
  public static void injectViewModelProviderFactory(CheckoutActivity instance,
      ViewModelProviderFactory<CheckoutViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CheckoutActivity instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectRequiredCvvViewModelProviderFactory(CheckoutActivity instance,
      ViewModelProviderFactory<RequiredCvvViewModel> requiredCvvViewModelProviderFactory) {
    instance.requiredCvvViewModelProviderFactory = requiredCvvViewModelProviderFactory;
  }

  public static void injectCartUpdatedViewModelProviderFactory(CheckoutActivity instance,
      ViewModelProviderFactory<CartUpdatedViewModel> cartUpdatedViewModelProviderFactory) {
    instance.cartUpdatedViewModelProviderFactory = cartUpdatedViewModelProviderFactory;
  }

  public static void injectWebViewViewModelProviderFactory(CheckoutActivity instance,
      ViewModelProviderFactory<WebViewViewModel> webViewViewModelProviderFactory) {
    instance.webViewViewModelProviderFactory = webViewViewModelProviderFactory;
  }
}
