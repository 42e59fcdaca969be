/*
 * Creates StoreProductUseCase instances by calling its constructor with a ProductsRepository taken
 * from the provider. Unlike the module factories, newInstance applies no null check, so a null
 * repository reaches the use case constructor unchanged.
 */
package mx.garsanex.storage.products.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.products.data.ProductsRepository;

public final class StoreProductUseCase_Factory implements Factory<StoreProductUseCase> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public StoreProductUseCase_Factory(Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public StoreProductUseCase get() {
    // A new use case is built on every call.
    return newInstance(productsRepositoryProvider.get());
  }

  public static StoreProductUseCase_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new StoreProductUseCase_Factory(productsRepositoryProvider);
  }

  public static StoreProductUseCase newInstance(ProductsRepository productsRepository) {
    return new StoreProductUseCase(productsRepository);
  }
}
