/*
 * Fills three view-model factory fields of a CheckoutPlaceFragment that already exists: one for
 * its CheckoutPlaceViewModel and one each for RequiredAccountInfoViewModel and
 * SessionExpiredViewModel. The injector holds one javax.inject Provider per field, set once
 * through the constructor or create. injectMembers asks each provider for a value and hands it to
 * a public static setter that writes the field. Because the setters assign the fragment's fields
 * directly, those fields must be visible from this package, and each can also be set on its own
 * without building an injector.
 */
package mx.garsanex.shopping.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.home.user.RequiredAccountInfoViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutPlaceFragment_MembersInjector implements MembersInjector<CheckoutPlaceFragment> {
  // The three provider fields are final and fixed at construction, so one injector always fills
  // fields from the same sources.
  private final Provider<ViewModelProviderFactory<RequiredAccountInfoViewModel>> requiredAccountInfoViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<CheckoutPlaceViewModel>> viewModelProviderFactoryProvider;

  public CheckoutPlaceFragment_MembersInjector(Provider<ViewModelProviderFactory<RequiredAccountInfoViewModel>> requiredAccountInfoViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CheckoutPlaceViewModel>> viewModelProviderFactoryProvider) {
    this.requiredAccountInfoViewModelProviderFactoryProvider = requiredAccountInfoViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  // Static entry point equivalent to the constructor with no caching, so two calls give two
  // separate injectors over the same providers.
  public static MembersInjector<CheckoutPlaceFragment> create(Provider<ViewModelProviderFactory<RequiredAccountInfoViewModel>> requiredAccountInfoViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CheckoutPlaceViewModel>> viewModelProviderFactoryProvider) {
    return new CheckoutPlaceFragment_MembersInjector(requiredAccountInfoViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  // Calls get() on each provider once per injection, so injecting two fragments makes six get()
  // calls; whether those return shared or fresh factories depends on the provider.
  @Override
  public void injectMembers(CheckoutPlaceFragment instance) {
    // Fields are written in the order account info, session expired, checkout view model,
    // overwriting any value already on the fragment; a null fragment throws a NullPointerException
    // in the first setter after the first provider has already been read.
    injectRequiredAccountInfoViewModelProviderFactory(instance, requiredAccountInfoViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Plain field assignment with no null check, so passing null clears the fragment's factory.
  public static void injectRequiredAccountInfoViewModelProviderFactory(CheckoutPlaceFragment instance, ViewModelProviderFactory<RequiredAccountInfoViewModel> requiredAccountInfoViewModelProviderFactory) {
    instance.requiredAccountInfoViewModelProviderFactory = requiredAccountInfoViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CheckoutPlaceFragment instance, ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectViewModelProviderFactory(CheckoutPlaceFragment instance, ViewModelProviderFactory<CheckoutPlaceViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
