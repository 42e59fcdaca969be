/*
 * Injects the single ProductsActivityLegacyViewModel factory field into an existing
 * ProductsLegacyActivity. injectMembers fetches the factory from the provider and delegates to the
 * static injectViewModelProviderFactory, which writes the field.
 */
package mx.garsanex.search.products.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsLegacyActivity_MembersInjector implements MembersInjector<ProductsLegacyActivity> {
  private final Provider<ViewModelProviderFactory<ProductsActivityLegacyViewModel>> viewModelProviderFactoryProvider;

  public ProductsLegacyActivity_MembersInjector(
      Provider<ViewModelProviderFactory<ProductsActivityLegacyViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductsLegacyActivity> create(
      Provider<ViewModelProviderFactory<ProductsActivityLegacyViewModel>> viewModelProviderFactoryProvider) {
    return new ProductsLegacyActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsLegacyActivity instance) {
    // The provider is queried on every injectMembers call, so injecting twice asks for a factory
    // twice.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ProductsLegacyActivity instance,
      ViewModelProviderFactory<ProductsActivityLegacyViewModel> viewModelProviderFactory) {
    // Direct assignment means this field cannot be private in ProductsLegacyActivity. A null
    // activity fails here with NullPointerException.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
