/*
 * Fills three fields of an existing ZipCodeFragment: the ZipCodeViewModel factory, the
 * SessionExpiredViewModel factory and a DeepLinkValidator. injectMembers asks each provider once
 * and passes each result to its static setter. A caller can also use any static setter on its own
 * to set just that field.
 */
package mx.garsanex.android.zipcode.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZipCodeFragment_MembersInjector implements MembersInjector<ZipCodeFragment> {
  // Each field holds the provider for one fragment field, so nothing is obtained until
  // injectMembers runs.
  private final Provider<ViewModelProviderFactory<ZipCodeViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<DeepLinkValidator> deepLinkValidatorProvider;

  public ZipCodeFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ZipCodeViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<DeepLinkValidator> deepLinkValidatorProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.deepLinkValidatorProvider = deepLinkValidatorProvider;
  }

  // Returns a new injector holding the three providers on every call.
  public static MembersInjector<ZipCodeFragment> create(
      Provider<ViewModelProviderFactory<ZipCodeViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<DeepLinkValidator> deepLinkValidatorProvider) {
    return new ZipCodeFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, deepLinkValidatorProvider);
  }

  // Sets the fields in declaration order. If a provider throws, the fields after it stay unset,
  // while the fields before it keep their new values.
  @Override
  public void injectMembers(ZipCodeFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectDeepLinkValidator(instance, deepLinkValidatorProvider.get());
  }

  // Each static setter writes the fragment field directly and overwrites any earlier value, so
  // these fields must be visible within this package.
  public static void injectViewModelProviderFactory(ZipCodeFragment instance,
      ViewModelProviderFactory<ZipCodeViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(ZipCodeFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectDeepLinkValidator(ZipCodeFragment instance,
      DeepLinkValidator deepLinkValidator) {
    instance.deepLinkValidator = deepLinkValidator;
  }
}
