/*
 * Sets the fragment's viewModelProviderFactory field under Dagger's MembersInjector contract.
 * injectMembers pulls a factory from the stored Provider and passes it to the static setter, which
 * can also be called directly with an existing factory.
 */
package mx.garsanex.android.products.recent.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class RecentProductsBottomSheetFragment_MembersInjector implements MembersInjector<RecentProductsBottomSheetFragment> {
  private final Provider<ViewModelProviderFactory<RecentViewModel>> viewModelProviderFactoryProvider;

  public RecentProductsBottomSheetFragment_MembersInjector(
      Provider<ViewModelProviderFactory<RecentViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RecentProductsBottomSheetFragment> create(
      Provider<ViewModelProviderFactory<RecentViewModel>> viewModelProviderFactoryProvider) {
    return new RecentProductsBottomSheetFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RecentProductsBottomSheetFragment instance) {
    // The provider is asked again on every injection; whether it returns a shared or a new factory
    // depends on its binding scope.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(RecentProductsBottomSheetFragment instance,
      ViewModelProviderFactory<RecentViewModel> viewModelProviderFactory) {
    // This is a direct field write, so the field cannot be private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
