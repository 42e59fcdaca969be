/*
 * Dagger factory for DeleteProductDiscoveryUseCase: get resolves the repository from its provider
 * and calls the use case's constructor directly, with no module method in between.
 */
package mx.garsanex.storage.account.discoveryRules.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository;

/**
 * Fábrica del caso de uso para eliminar las reglas de presentación de productos.
 * @see ProductDiscoveryRulesRepository
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteProductDiscoveryUseCase_Factory implements Factory<DeleteProductDiscoveryUseCase> {
  private final Provider<ProductDiscoveryRulesRepository> productDiscoveryRulesRepositoryProvider;

  public DeleteProductDiscoveryUseCase_Factory(
      Provider<ProductDiscoveryRulesRepository> productDiscoveryRulesRepositoryProvider) {
    this.productDiscoveryRulesRepositoryProvider = productDiscoveryRulesRepositoryProvider;
  }

  @Override
  public DeleteProductDiscoveryUseCase get() {
    // A new use case is built on every call; only the repository's reuse depends on its provider's
    // scope.
    return newInstance(productDiscoveryRulesRepositoryProvider.get());
  }

  public static DeleteProductDiscoveryUseCase_Factory create(
      Provider<ProductDiscoveryRulesRepository> productDiscoveryRulesRepositoryProvider) {
    return new DeleteProductDiscoveryUseCase_Factory(productDiscoveryRulesRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without going through a
  // provider; no null check is done, since a constructor cannot return null.
  public static DeleteProductDiscoveryUseCase newInstance(
      ProductDiscoveryRulesRepository productDiscoveryRulesRepository) {
    return new DeleteProductDiscoveryUseCase(productDiscoveryRulesRepository);
  }
}
