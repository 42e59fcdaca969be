/*
 * Fills four view model factory fields on ProductsLegacyFragment: one each for the legacy
 * products, suggestions, maturation and session-expired view models. Each field has its own stored
 * Provider and its own static inject method that assigns the field directly. injectMembers
 * resolves the providers and assigns the fields in a fixed order, so the fragment must not read
 * any of them before injection has finished.
 */
package mx.garsanex.search.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.products.legacy.ProductsLegacyViewModel;
import mx.garsanex.search.suggestions.SuggestionsViewModel;

public final class ProductsLegacyFragment_MembersInjector implements MembersInjector<ProductsLegacyFragment> {
  /**
   * Each provider's type argument matches exactly one field. That match is what lets the compiler
   * reject swapped arguments in the constructor or in create.
   */
  private final Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> productsLegacyViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SuggestionsViewModel>> suggestionsViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ProductsLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> productsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> suggestionsViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.productsLegacyViewModelProviderFactoryProvider = productsLegacyViewModelProviderFactoryProvider;
    this.suggestionsViewModelProviderFactoryProvider = suggestionsViewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers. A new
   * injector is created on every call.
   */
  public static MembersInjector<ProductsLegacyFragment> create(
      Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> productsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> suggestionsViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new ProductsLegacyFragment_MembersInjector(productsLegacyViewModelProviderFactoryProvider, suggestionsViewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsLegacyFragment instance) {
    // Providers are resolved one at a time, and each field is written right after its provider
    // returns. If a later provider throws, the earlier fields are already set and the remaining
    // ones are left as they were.
    injectProductsLegacyViewModelProviderFactory(instance, productsLegacyViewModelProviderFactoryProvider.get());
    injectSuggestionsViewModelProviderFactory(instance, suggestionsViewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so code that already holds a factory can set this one field without building an
   * injector; any earlier value is replaced.
   */
  public static void injectProductsLegacyViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<ProductsLegacyViewModel> productsLegacyViewModelProviderFactory) {
    instance.productsLegacyViewModelProviderFactory = productsLegacyViewModelProviderFactory;
  }

  /**
   * Works the same way as the other inject methods, and each can be called on its own, leaving the
   * other three fields untouched.
   */
  public static void injectSuggestionsViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<SuggestionsViewModel> suggestionsViewModelProviderFactory) {
    instance.suggestionsViewModelProviderFactory = suggestionsViewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
