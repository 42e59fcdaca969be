/*
 * Fills ProductsLegacyFilterFragment's viewModelProviderFactory field with a factory for
 * ProductsLegacyViewModel, taken from a stored Provider. injectMembers resolves the provider and
 * passes the result to the static inject method. That method assigns the field directly, so the
 * fragment must not read the field before injection has run.
 */
package mx.garsanex.search.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.products.legacy.ProductsLegacyViewModel;

public final class ProductsLegacyFilterFragment_MembersInjector implements MembersInjector<ProductsLegacyFilterFragment> {
  private final Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> viewModelProviderFactoryProvider;

  public ProductsLegacyFilterFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductsLegacyFilterFragment> create(
      Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> viewModelProviderFactoryProvider) {
    return new ProductsLegacyFilterFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsLegacyFilterFragment instance) {
    // The provider is resolved on each injection. Two fragments injected by the same injector may
    // therefore get different factory instances unless the provider is scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ProductsLegacyFilterFragment instance,
      ViewModelProviderFactory<ProductsLegacyViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
