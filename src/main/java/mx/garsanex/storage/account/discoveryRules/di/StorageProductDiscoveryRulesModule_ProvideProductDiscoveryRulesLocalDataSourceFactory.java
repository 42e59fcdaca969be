/*
 * Dagger factory for the local data source of product discovery rules: get resolves a
 * ProductDiscoveryRulesDao from its provider, passes it to the module's provide method and returns
 * the non-null result.
 */
package mx.garsanex.storage.account.discoveryRules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesLocalDataSource;

/**
 * Provee la fuente de datos local de las reglas de presentación de productos.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory implements Factory<ProductDiscoveryRulesLocalDataSource> {
  // Storing a provider rather than a DAO means the DAO, and any database behind it, is only
  // resolved when get is called.
  private final Provider<ProductDiscoveryRulesDao> productDiscoveryRulesDaoProvider;

  public StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory(
      Provider<ProductDiscoveryRulesDao> productDiscoveryRulesDaoProvider) {
    this.productDiscoveryRulesDaoProvider = productDiscoveryRulesDaoProvider;
  }

  @Override
  public ProductDiscoveryRulesLocalDataSource get() {
    // A new DAO lookup happens on every get; reuse of the same instance depends on the scope bound
    // to the provider, not on this factory.
    return provideProductDiscoveryRulesLocalDataSource(productDiscoveryRulesDaoProvider.get());
  }

  public static StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory create(
      Provider<ProductDiscoveryRulesDao> productDiscoveryRulesDaoProvider) {
    return new StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory(productDiscoveryRulesDaoProvider);
  }

  public static ProductDiscoveryRulesLocalDataSource provideProductDiscoveryRulesLocalDataSource(
      ProductDiscoveryRulesDao productDiscoveryRulesDao) {
    // Throws a NullPointerException if the module method returns null, so a missing data source
    // fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(StorageProductDiscoveryRulesModule.INSTANCE.provideProductDiscoveryRulesLocalDataSource(productDiscoveryRulesDao));
  }
}
