/*
 * Fills the viewModelProviderFactory field of an already constructed DistrictFragment.
 * injectMembers asks the provider for one ViewModelProviderFactory of DistrictViewModel and hands
 * it to the static setter.
 */
package mx.garsanex.android.zipcode.district;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistrictFragment_MembersInjector implements MembersInjector<DistrictFragment> {
  private final Provider<ViewModelProviderFactory<DistrictViewModel>> viewModelProviderFactoryProvider;

  public DistrictFragment_MembersInjector(
      Provider<ViewModelProviderFactory<DistrictViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DistrictFragment> create(
      Provider<ViewModelProviderFactory<DistrictViewModel>> viewModelProviderFactoryProvider) {
    return new DistrictFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DistrictFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Writes the fragment field directly, so DistrictFragment must keep viewModelProviderFactory
  // visible within this package; any earlier value is overwritten.
  public static void injectViewModelProviderFactory(DistrictFragment instance,
      ViewModelProviderFactory<DistrictViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
