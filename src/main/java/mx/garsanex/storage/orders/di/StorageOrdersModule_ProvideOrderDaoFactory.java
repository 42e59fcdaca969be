/*
 * Exposes StorageOrdersModule's provideOrderDao to the dependency graph. get() resolves the Room
 * database from its provider on each call and passes it through provideOrderDao, which rejects a
 * null result. The factory holds only the provider.
 */
package mx.garsanex.storage.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.datasource.local.OrderDao;
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase;

public final class StorageOrdersModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<OrderRoomDatabase> orderRoomDatabaseProvider;

  public StorageOrdersModule_ProvideOrderDaoFactory(Provider<OrderRoomDatabase> orderRoomDatabaseProvider) {
    this.orderRoomDatabaseProvider = orderRoomDatabaseProvider;
  }

  @Override
  public OrderDao get() {
    // No caching happens here. Whether the DAO is shared depends on the database provider's scope
    // and on the module.
    return provideOrderDao(orderRoomDatabaseProvider.get());
  }

  public static StorageOrdersModule_ProvideOrderDaoFactory create(Provider<OrderRoomDatabase> orderRoomDatabaseProvider) {
    return new StorageOrdersModule_ProvideOrderDaoFactory(orderRoomDatabaseProvider);
  }

  public static OrderDao provideOrderDao(OrderRoomDatabase orderRoomDatabase) {
    // If the module returns null, Dagger's check throws instead of injecting null into consumers.
    return Preconditions.checkNotNullFromProvides(StorageOrdersModule.INSTANCE.provideOrderDao(orderRoomDatabase));
  }
}
