/*
 * Exposes StorageOrdersModule's provideOrderLocalDataSource to the dependency graph. get() pulls
 * an OrderDao from its provider on each call and passes it through provideOrderLocalDataSource,
 * which throws when the module yields null. The factory holds only the DAO provider.
 */
package mx.garsanex.storage.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.datasource.local.OrderDao;
import mx.garsanex.storage.orders.data.datasource.local.OrderLocalDataSource;

public final class StorageOrdersModule_ProvideOrderLocalDataSourceFactory implements Factory<OrderLocalDataSource> {
  private final Provider<OrderDao> orderDaoProvider;

  public StorageOrdersModule_ProvideOrderLocalDataSourceFactory(Provider<OrderDao> orderDaoProvider) {
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public OrderLocalDataSource get() {
    // A new DAO lookup happens on every call, because this factory caches nothing itself.
    return provideOrderLocalDataSource(orderDaoProvider.get());
  }

  public static StorageOrdersModule_ProvideOrderLocalDataSourceFactory create(Provider<OrderDao> orderDaoProvider) {
    return new StorageOrdersModule_ProvideOrderLocalDataSourceFactory(orderDaoProvider);
  }

  public static OrderLocalDataSource provideOrderLocalDataSource(OrderDao orderDao) {
    // The null check turns a null module result into an immediate exception at injection time.
    return Preconditions.checkNotNullFromProvides(StorageOrdersModule.INSTANCE.provideOrderLocalDataSource(orderDao));
  }
}
