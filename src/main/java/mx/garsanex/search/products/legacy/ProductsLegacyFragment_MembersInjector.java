/*
 * Populates the four view-model factory fields of a ProductsLegacyFragment: products, suggestions,
 * maturation and session-expired. injectMembers resolves the four providers in that order and
 * hands each result to a matching static inject method, which assigns one field directly. Each
 * static method can also be called alone to set or replace a single field. None of the methods
 * check for null.
 */
package mx.garsanex.search.products.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsLegacyFragment_MembersInjector implements MembersInjector<ProductsLegacyFragment> {
  // The same ProductsLegacyViewModel factory type that
  // ProductsLegacyFilterFragment_MembersInjector injects. The two fragments can therefore be fed
  // from one provider.
  private final Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> productsLegacyViewModelProviderFactoryProvider;

  // Factory for SuggestionsLegacyViewModel. Among the injectors shown, only this fragment receives
  // one.
  private final Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> suggestionsLegacyViewModelProviderFactoryProvider;

  // The maturation and session-expired factory types also appear in
  // ProductDetailFragment_MembersInjector, so both fragments take them in the same way.
  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ProductsLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> productsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> suggestionsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.productsLegacyViewModelProviderFactoryProvider = productsLegacyViewModelProviderFactoryProvider;
    this.suggestionsLegacyViewModelProviderFactoryProvider = suggestionsLegacyViewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductsLegacyFragment> create(
      Provider<ViewModelProviderFactory<ProductsLegacyViewModel>> productsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> suggestionsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new ProductsLegacyFragment_MembersInjector(productsLegacyViewModelProviderFactoryProvider, suggestionsLegacyViewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsLegacyFragment instance) {
    // Runs strictly in this sequence. For example, if the maturation provider throws, the products
    // and suggestions fields are already set, while the maturation and session-expired fields are
    // left unassigned.
    injectProductsLegacyViewModelProviderFactory(instance, productsLegacyViewModelProviderFactoryProvider.get());
    injectSuggestionsLegacyViewModelProviderFactory(instance, suggestionsLegacyViewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectProductsLegacyViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<ProductsLegacyViewModel> productsLegacyViewModelProviderFactory) {
    // Like the other three setters, this assigns without a null check. A null factory leaves the
    // field null rather than failing here, and a null fragment throws NullPointerException.
    instance.productsLegacyViewModelProviderFactory = productsLegacyViewModelProviderFactory;
  }

  public static void injectSuggestionsLegacyViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<SuggestionsLegacyViewModel> suggestionsLegacyViewModelProviderFactory) {
    instance.suggestionsLegacyViewModelProviderFactory = suggestionsLegacyViewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(ProductsLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    // Last field written by injectMembers. Code that reads it before injection finishes sees
    // whatever value the field held beforehand.
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
