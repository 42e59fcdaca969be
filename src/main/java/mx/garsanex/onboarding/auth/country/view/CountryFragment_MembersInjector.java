/*
 * Sets the view-model factory field on CountryFragment. injectMembers fetches a factory from the
 * held provider on every call and hands it to the static assigner. The component calls that static
 * assigner directly with a factory it builds itself.
 */
package mx.garsanex.onboarding.auth.country.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel;

public final class CountryFragment_MembersInjector implements MembersInjector<CountryFragment> {
  private final Provider<ViewModelProviderFactory<CountriesViewModel>> viewModelProviderFactoryProvider;

  public CountryFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CountriesViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CountryFragment> create(
      Provider<ViewModelProviderFactory<CountriesViewModel>> viewModelProviderFactoryProvider) {
    return new CountryFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CountryFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CountryFragment instance,
      ViewModelProviderFactory<CountriesViewModel> viewModelProviderFactory) {
    // Direct field write, so the field must be reachable from this package; a second call
    // overwrites the earlier factory.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
