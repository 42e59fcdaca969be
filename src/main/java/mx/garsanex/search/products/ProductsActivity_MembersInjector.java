/*
 * Fills ProductsActivity's viewModelProviderFactory field after the activity object already
 * exists, taking the value from a stored Provider. injectMembers resolves that provider and
 * delegates to the static injectViewModelProviderFactory, which writes the field directly. The
 * field must therefore be visible in this package, and it stays unset until injection runs.
 */
package mx.garsanex.search.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class ProductsActivity_MembersInjector implements MembersInjector<ProductsActivity> {
  private final Provider<ViewModelProviderFactory<ProductsActivityViewModel>> viewModelProviderFactoryProvider;

  public ProductsActivity_MembersInjector(
      Provider<ViewModelProviderFactory<ProductsActivityViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductsActivity> create(
      Provider<ViewModelProviderFactory<ProductsActivityViewModel>> viewModelProviderFactoryProvider) {
    return new ProductsActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ProductsActivity instance,
      ViewModelProviderFactory<ProductsActivityViewModel> viewModelProviderFactory) {
    // Overwrites whatever the field already holds, so a second injection replaces the earlier
    // factory.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
