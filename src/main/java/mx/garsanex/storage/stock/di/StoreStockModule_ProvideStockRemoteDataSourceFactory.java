/*
 * Supplies StockRemoteDataSource instances for dependency injection: each get call takes an
 * ApolloClient from its provider and passes it to
 * StoreStockModule.INSTANCE.provideStockRemoteDataSource.
 */
package mx.garsanex.storage.stock.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.stock.data.datasource.StockRemoteDataSource;

public final class StoreStockModule_ProvideStockRemoteDataSourceFactory implements Factory<StockRemoteDataSource> {
  /**
   * Held unresolved; the client is requested only when get runs, not when the factory is built.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public StoreStockModule_ProvideStockRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public StockRemoteDataSource get() {
    return provideStockRemoteDataSource(apolloClientProvider.get());
  }

  public static StoreStockModule_ProvideStockRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StoreStockModule_ProvideStockRemoteDataSourceFactory(apolloClientProvider);
  }

  public static StockRemoteDataSource provideStockRemoteDataSource(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(StoreStockModule.INSTANCE.provideStockRemoteDataSource(apolloClient));
  }
}
