/*
 * Supplies StockRepository instances for dependency injection: each get call takes a
 * StockRemoteDataSource from its provider and passes it to
 * StoreStockModule.INSTANCE.provideStockRepository.
 */
package mx.garsanex.storage.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.stock.data.StockRepository;
import mx.garsanex.storage.stock.data.datasource.StockRemoteDataSource;

public final class StoreStockModule_ProvideStockRepositoryFactory implements Factory<StockRepository> {
  private final Provider<StockRemoteDataSource> stockRemoteDataSourceProvider;

  public StoreStockModule_ProvideStockRepositoryFactory(
      Provider<StockRemoteDataSource> stockRemoteDataSourceProvider) {
    this.stockRemoteDataSourceProvider = stockRemoteDataSourceProvider;
  }

  @Override
  public StockRepository get() {
    // The provider is asked again on every call, so whether the data source is shared depends on
    // how that provider is scoped.
    return provideStockRepository(stockRemoteDataSourceProvider.get());
  }

  public static StoreStockModule_ProvideStockRepositoryFactory create(
      Provider<StockRemoteDataSource> stockRemoteDataSourceProvider) {
    return new StoreStockModule_ProvideStockRepositoryFactory(stockRemoteDataSourceProvider);
  }

  public static StockRepository provideStockRepository(
      StockRemoteDataSource stockRemoteDataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(StoreStockModule.INSTANCE.provideStockRepository(stockRemoteDataSource));
  }
}
