/*
 * Dagger factory for ProductDiscoveryRulesUseCase: get resolves a UserRepository and a
 * ProductDiscoveryRulesRepository from their providers and passes both straight to the use case's
 * constructor.
 */
package mx.garsanex.storage.account.discoveryRules.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

/**
 * Fábrica del caso de uso para consultar las reglas de presentación de productos.
 * @see ProductDiscoveryRulesRepository
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDiscoveryRulesUseCase_Factory implements Factory<ProductDiscoveryRulesUseCase> {
  // Resolved on each get, before the rules repository, because arguments are evaluated left to
  // right.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductDiscoveryRulesRepository> productDiscoveryRulesRepositoryProvider;

  public ProductDiscoveryRulesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ProductDiscoveryRulesRepository> productDiscoveryRulesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.productDiscoveryRulesRepositoryProvider = productDiscoveryRulesRepositoryProvider;
  }

  @Override
  public ProductDiscoveryRulesUseCase get() {
    // Every call creates a fresh use case; the two repositories are shared between calls only if
    // their providers are scoped.
    return newInstance(userRepositoryProvider.get(), productDiscoveryRulesRepositoryProvider.get());
  }

  // Argument order is user repository first, then rules repository, matching the constructor; the
  // types differ, so a swap is a compile error.
  public static ProductDiscoveryRulesUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductDiscoveryRulesRepository> productDiscoveryRulesRepositoryProvider) {
    return new ProductDiscoveryRulesUseCase_Factory(userRepositoryProvider, productDiscoveryRulesRepositoryProvider);
  }

  // Builds the use case from instances the caller already holds, skipping the providers entirely;
  // no null check is applied.
  public static ProductDiscoveryRulesUseCase newInstance(UserRepository userRepository,
      ProductDiscoveryRulesRepository productDiscoveryRulesRepository) {
    return new ProductDiscoveryRulesUseCase(userRepository, productDiscoveryRulesRepository);
  }
}
