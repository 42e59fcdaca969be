/*
 * Builds SearchProductUseCase objects by chaining to a SearchProductsRepository provider. get
 * resolves the repository and newInstance hands it to the use case constructor, so each get yields
 * a separate use case.
 */
package mx.garsanex.search.products.algolia.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.search.products.algolia.data.SearchProductsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProductUseCase_Factory implements Factory<SearchProductUseCase> {
  private final Provider<SearchProductsRepository> searchProductsRepositoryProvider;

  public SearchProductUseCase_Factory(
      Provider<SearchProductsRepository> searchProductsRepositoryProvider) {
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
  }

  @Override
  public SearchProductUseCase get() {
    // A provider that throws here stops get before any use case is constructed.
    return newInstance(searchProductsRepositoryProvider.get());
  }

  public static SearchProductUseCase_Factory create(
      Provider<SearchProductsRepository> searchProductsRepositoryProvider) {
    return new SearchProductUseCase_Factory(searchProductsRepositoryProvider);
  }

  // Lets code that already holds a repository construct the use case without going through the
  // provider.
  public static SearchProductUseCase newInstance(SearchProductsRepository repository) {
    return new SearchProductUseCase(repository);
  }
}
