/*
 * Gives a ProductDetailBottomSheetFragment its view-model factory by asking the stored Provider
 * and writing the result into the fragment's field. The constructor and create only keep the
 * provider, so resolution happens on each injectMembers call.
 */
package mx.garsanex.android.products.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailBottomSheetFragment_MembersInjector implements MembersInjector<ProductDetailBottomSheetFragment> {
  private final Provider<ViewModelProviderFactory<ProductDetailViewModel>> viewModelProviderFactoryProvider;

  public ProductDetailBottomSheetFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductDetailViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductDetailBottomSheetFragment> create(
      Provider<ViewModelProviderFactory<ProductDetailViewModel>> viewModelProviderFactoryProvider) {
    return new ProductDetailBottomSheetFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailBottomSheetFragment instance) {
    // Calls the provider once for each fragment passed in, so two fragments receive whatever the
    // provider returns on two separate calls.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ProductDetailBottomSheetFragment instance,
      ViewModelProviderFactory<ProductDetailViewModel> viewModelProviderFactory) {
    // Plain field assignment with no null check; the field must be reachable from this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
