/*
 * Injects the view model factory into a BrandsActivity. The constructor or create stores the
 * single provider. injectMembers asks it for a value on each call and passes that value to the
 * static setter, which assigns the activity field directly. The setter can also be called alone
 * with a ready factory.
 */
package mx.garsanex.search.brands;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.brands.ui.BrandsViewModel;

public final class BrandsActivity_MembersInjector implements MembersInjector<BrandsActivity> {
  private final Provider<ViewModelProviderFactory<BrandsViewModel>> viewModelProviderFactoryProvider;

  public BrandsActivity_MembersInjector(
      Provider<ViewModelProviderFactory<BrandsViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<BrandsActivity> create(
      Provider<ViewModelProviderFactory<BrandsViewModel>> viewModelProviderFactoryProvider) {
    return new BrandsActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(BrandsActivity instance) {
    // Calls the provider once per injection; repeated injections each take whatever the provider
    // returns at that moment.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(BrandsActivity instance,
      ViewModelProviderFactory<BrandsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
