/*
 * Dagger factory that builds the remote data source for product discovery rules from an
 * ApolloClient, which it pulls from its provider on each get and passes to the module's provide
 * method.
 */
package mx.garsanex.storage.account.discoveryRules.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.discoveryRules.data.remote.ProductDiscoveryRulesRemoteDataSource;

/**
 * Provee la fuente de datos remota de las reglas de presentación de productos.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory implements Factory<ProductDiscoveryRulesRemoteDataSource> {
  // The ApolloClient is looked up through this provider on every get, so its lifetime follows
  // whatever scope binds it.
  private final Provider<ApolloClient> apolloClientProvider;

  public StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductDiscoveryRulesRemoteDataSource get() {
    // Every call goes back to the provider and the module, so two gets can yield two data sources
    // unless a scope caches the result.
    return provideProductDiscoveryRulesRemoteDataSource(apolloClientProvider.get());
  }

  public static StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory(apolloClientProvider);
  }

  public static ProductDiscoveryRulesRemoteDataSource provideProductDiscoveryRulesRemoteDataSource(
      ApolloClient apolloClient) {
    // A null from the module method surfaces here as a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(StorageProductDiscoveryRulesModule.INSTANCE.provideProductDiscoveryRulesRemoteDataSource(apolloClient));
  }
}
