/*
 * Gives a ProductsLegacyFilterFragment its view-model factory. injectMembers asks the provider for
 * a ViewModelProviderFactory, and the static injectViewModelProviderFactory stores it in the
 * fragment's field.
 */
package mx.garsanex.search.products.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsLegacyFilterFragment_MembersInjector implements MembersInjector<ProductsLegacyFilterFragment> {
  // Typed for ProductsLegacyViewModel, the same type that ProductsLegacyFragment receives. Whether
  // both fragments share one factory depends on the provider passed in.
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
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ProductsLegacyFilterFragment instance,
      ViewModelProviderFactory<ProductsLegacyViewModel> viewModelProviderFactory) {
    // Writes the field directly, so the fragment must expose it to this package. A null fragment
    // throws NullPointerException, while a null factory is stored without complaint.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
