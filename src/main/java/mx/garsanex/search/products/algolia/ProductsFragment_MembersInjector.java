/*
 * Sets three ViewModelProviderFactory fields on a ProductsFragment, one for each view model type
 * the fragment uses. The injector keeps one provider per field. On each injectMembers call it asks
 * every provider for a value and assigns it through the matching static inject method. The static
 * methods can also be called on their own to set a single field.
 */
package mx.garsanex.search.products.algolia;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel;

/**
 * Holds only providers; no factory is fetched until injectMembers runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ViewModelProviderFactory<ProductsViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> suggestionsLegacyViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  public ProductsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> suggestionsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.suggestionsLegacyViewModelProviderFactoryProvider = suggestionsLegacyViewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
  }

  // Static entry point that only forwards the three providers, in the same order, to the
  // constructor.
  public static MembersInjector<ProductsFragment> create(
      Provider<ViewModelProviderFactory<ProductsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SuggestionsLegacyViewModel>> suggestionsLegacyViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    return new ProductsFragment_MembersInjector(viewModelProviderFactoryProvider, suggestionsLegacyViewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
  }

  // Calls get on each provider every time it runs, so injecting twice fetches three values again;
  // whether those are new objects depends on how each provider is scoped. Fields are set in the
  // order shown, so a provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(ProductsFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSuggestionsLegacyViewModelProviderFactory(instance, suggestionsLegacyViewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
  }

  // Writes the field directly, so ProductsFragment must declare viewModelProviderFactory with
  // access visible from this package. The same holds for the two methods below.
  public static void injectViewModelProviderFactory(ProductsFragment instance,
      ViewModelProviderFactory<ProductsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSuggestionsLegacyViewModelProviderFactory(ProductsFragment instance,
      ViewModelProviderFactory<SuggestionsLegacyViewModel> suggestionsLegacyViewModelProviderFactory) {
    // Replaces any value the field already held; nothing checks for a previous assignment.
    instance.suggestionsLegacyViewModelProviderFactory = suggestionsLegacyViewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(ProductsFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }
}
