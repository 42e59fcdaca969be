/*
 * Fills the three view-model factory fields of an already created ProductDetailFragment, for
 * ProductDetailViewModel, MaturationViewModel and SessionExpiredViewModel. injectMembers pulls one
 * ViewModelProviderFactory from each provider and routes it through a static inject method that
 * writes the matching field. Each static method can also be called alone to set one field without
 * an injector instance. The fragment receives factories rather than view models.
 */
package mx.garsanex.search.products.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  // Each of these providers yields a factory for exactly one view model type. The three generic
  // parameters keep a factory from landing in the field for another type.
  private final Provider<ViewModelProviderFactory<ProductDetailViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductDetailViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<ViewModelProviderFactory<ProductDetailViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new ProductDetailFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // The providers are queried in this order, one after another. If one throws, the fields after
    // it stay unassigned while the earlier ones are already written. For example, a failing
    // maturation provider leaves only viewModelProviderFactory set.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ProductDetailFragment instance,
      ViewModelProviderFactory<ProductDetailViewModel> viewModelProviderFactory) {
    // This assigns the field directly, so viewModelProviderFactory must be visible from this
    // package in ProductDetailFragment. There is no null check: a null factory is stored as is,
    // while a null fragment throws NullPointerException.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(ProductDetailFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    // Same direct-write rule as the other setters. MaturationViewModel comes from the shared
    // android package, and ProductsLegacyFragment receives a factory of the same type through its
    // own injector.
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(ProductDetailFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
