/*
 * Builds GetProductOnShoppingListFlowUseCase from a single ProductsRepository supplied through a
 * Provider. get() asks the provider for the repository and passes it to newInstance, which
 * constructs a new use case on every call. create only wraps the provider and does not resolve it.
 */
package mx.garsanex.storage.products.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.ProductsRepository;

public final class GetProductOnShoppingListFlowUseCase_Factory implements Factory<GetProductOnShoppingListFlowUseCase> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public GetProductOnShoppingListFlowUseCase_Factory(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetProductOnShoppingListFlowUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetProductOnShoppingListFlowUseCase_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetProductOnShoppingListFlowUseCase_Factory(productsRepositoryProvider);
  }

  public static GetProductOnShoppingListFlowUseCase newInstance(
      ProductsRepository productsRepository) {
    // The use case receives the repository exactly as given, with no null check on this path.
    return new GetProductOnShoppingListFlowUseCase(productsRepository);
  }
}
