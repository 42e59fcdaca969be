/*
 * Exposes StorageOrdersModule's provideOrdersRepository to the dependency graph, combining a
 * remote and a local orders data source. Each get() resolves both providers, remote first and then
 * local, and passes them to provideOrdersRepository. That method calls the module and throws if it
 * returns null. The factory stores only the two providers and caches no repository.
 */
package mx.garsanex.storage.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.OrdersRepository;
import mx.garsanex.storage.orders.data.datasource.OrdersRemoteDataSource;
import mx.garsanex.storage.orders.data.datasource.local.OrderLocalDataSource;

public final class StorageOrdersModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final Provider<OrdersRemoteDataSource> ordersRemoteDataSourceProvider;

  private final Provider<OrderLocalDataSource> orderLocalDataSourceProvider;

  public StorageOrdersModule_ProvideOrdersRepositoryFactory(Provider<OrdersRemoteDataSource> ordersRemoteDataSourceProvider,
      Provider<OrderLocalDataSource> orderLocalDataSourceProvider) {
    this.ordersRemoteDataSourceProvider = ordersRemoteDataSourceProvider;
    this.orderLocalDataSourceProvider = orderLocalDataSourceProvider;
  }

  @Override
  public OrdersRepository get() {
    // Both data sources are resolved fresh on each call. Sharing them between repositories depends
    // on the providers' scopes.
    return provideOrdersRepository(ordersRemoteDataSourceProvider.get(), orderLocalDataSourceProvider.get());
  }

  public static StorageOrdersModule_ProvideOrdersRepositoryFactory create(Provider<OrdersRemoteDataSource> ordersRemoteDataSourceProvider,
      Provider<OrderLocalDataSource> orderLocalDataSourceProvider) {
    return new StorageOrdersModule_ProvideOrdersRepositoryFactory(ordersRemoteDataSourceProvider, orderLocalDataSourceProvider);
  }

  public static OrdersRepository provideOrdersRepository(OrdersRemoteDataSource ordersRemoteDataSource, OrderLocalDataSource orderLocalDataSource) {
    // The remote source goes first and the local source second, matching the module method's
    // signature.
    return Preconditions.checkNotNullFromProvides(StorageOrdersModule.INSTANCE.provideOrdersRepository(ordersRemoteDataSource, orderLocalDataSource));
  }
}
