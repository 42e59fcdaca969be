/*
 * Dagger factory for GetSimilarProductsUseCase, which needs both the similar-products repository
 * and the general products repository. get() resolves the two providers and passes them to
 * newInstance, which simply calls the constructor. create builds the factory from the providers
 * themselves.
 */
package mx.garsanex.storage.similar.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.similar.data.SimilarProductsRepository;

public final class GetSimilarProductsUseCase_Factory implements Factory<GetSimilarProductsUseCase> {
  private final Provider<SimilarProductsRepository> similarProductsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public GetSimilarProductsUseCase_Factory(
      Provider<SimilarProductsRepository> similarProductsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.similarProductsRepositoryProvider = similarProductsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetSimilarProductsUseCase get() {
    // The similar-products repository is resolved before the products repository. Each get()
    // resolves both again and builds a new use case.
    return newInstance(similarProductsRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static GetSimilarProductsUseCase_Factory create(
      Provider<SimilarProductsRepository> similarProductsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetSimilarProductsUseCase_Factory(similarProductsRepositoryProvider, productsRepositoryProvider);
  }

  public static GetSimilarProductsUseCase newInstance(
      SimilarProductsRepository similarProductsRepository,
      ProductsRepository productsRepository) {
    // No null check is made here, unlike the module-backed factories; the constructor receives
    // whatever the providers supplied.
    return new GetSimilarProductsUseCase(similarProductsRepository, productsRepository);
  }
}
