/*
 * Sets a CountryFragment's two injected fields from providers. injectMembers pulls one value from
 * each provider per call, and the static helpers assign a single given value directly. Each
 * assignment writes the fragment's field in place, so those fields must be visible from this
 * package.
 */
package mx.garsanex.android.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CountryFragment_MembersInjector implements MembersInjector<CountryFragment> {
  private final Provider<ViewModelProviderFactory<CountryViewModel>> viewModelProviderFactoryProvider;

  private final Provider<DeepLinkValidator> deepLinkValidatorProvider;

  public CountryFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CountryViewModel>> viewModelProviderFactoryProvider,
      Provider<DeepLinkValidator> deepLinkValidatorProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.deepLinkValidatorProvider = deepLinkValidatorProvider;
  }

  public static MembersInjector<CountryFragment> create(
      Provider<ViewModelProviderFactory<CountryViewModel>> viewModelProviderFactoryProvider,
      Provider<DeepLinkValidator> deepLinkValidatorProvider) {
    return new CountryFragment_MembersInjector(viewModelProviderFactoryProvider, deepLinkValidatorProvider);
  }

  @Override
  public void injectMembers(CountryFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDeepLinkValidator(instance, deepLinkValidatorProvider.get());
  }

  /**
   * Lets a caller set this one field with a value it already holds, without any provider; nothing
   * is checked, so a null is stored as given.
   */
  public static void injectViewModelProviderFactory(CountryFragment instance,
      ViewModelProviderFactory<CountryViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDeepLinkValidator(CountryFragment instance,
      DeepLinkValidator deepLinkValidator) {
    instance.deepLinkValidator = deepLinkValidator;
  }
}
