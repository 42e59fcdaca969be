/*
 * Dagger factory that assembles the product discovery rules repository from two dependencies, a
 * local and a remote data source. get resolves both from their providers and passes them to the
 * module's provide method, local first and remote second. The module's result is checked for null
 * before it is handed back.
 */
package mx.garsanex.storage.account.discoveryRules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesLocalDataSource;
import mx.garsanex.storage.account.discoveryRules.data.remote.ProductDiscoveryRulesRemoteDataSource;

/**
 * Provee el repositorio de las reglas de presentación de productos a partir de las fuentes de
 * datos local y remota.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory implements Factory<ProductDiscoveryRulesRepository> {
  // Supplies the local data source; resolved only inside get, so building this factory touches
  // neither the DAO nor the database behind it.
  private final Provider<ProductDiscoveryRulesLocalDataSource> productDiscoveryRulesLocalDataSourceProvider;

  // Supplies the remote data source; like the local one, it is resolved lazily on each get.
  private final Provider<ProductDiscoveryRulesRemoteDataSource> productDiscoveryRulesRemoteDataSourceProvider;

  public StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory(
      Provider<ProductDiscoveryRulesLocalDataSource> productDiscoveryRulesLocalDataSourceProvider,
      Provider<ProductDiscoveryRulesRemoteDataSource> productDiscoveryRulesRemoteDataSourceProvider) {
    this.productDiscoveryRulesLocalDataSourceProvider = productDiscoveryRulesLocalDataSourceProvider;
    this.productDiscoveryRulesRemoteDataSourceProvider = productDiscoveryRulesRemoteDataSourceProvider;
  }

  @Override
  public ProductDiscoveryRulesRepository get() {
    // Java evaluates arguments left to right, so the local source is resolved before the remote
    // one; if the local lookup throws, the remote provider is never called.
    return provideProductDiscoveryRulesRepository(productDiscoveryRulesLocalDataSourceProvider.get(), productDiscoveryRulesRemoteDataSourceProvider.get());
  }

  public static StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory create(
      Provider<ProductDiscoveryRulesLocalDataSource> productDiscoveryRulesLocalDataSourceProvider,
      Provider<ProductDiscoveryRulesRemoteDataSource> productDiscoveryRulesRemoteDataSourceProvider) {
    // The two providers must be passed in this order, local then remote; both are typed, so
    // swapping them does not compile.
    return new StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory(productDiscoveryRulesLocalDataSourceProvider, productDiscoveryRulesRemoteDataSourceProvider);
  }

  public static ProductDiscoveryRulesRepository provideProductDiscoveryRulesRepository(
      ProductDiscoveryRulesLocalDataSource productDiscoveryRulesLocalDataSource,
      ProductDiscoveryRulesRemoteDataSource productDiscoveryRulesRemoteDataSource) {
    // checkNotNullFromProvides turns a null repository from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageProductDiscoveryRulesModule.INSTANCE.provideProductDiscoveryRulesRepository(productDiscoveryRulesLocalDataSource, productDiscoveryRulesRemoteDataSource));
  }
}
