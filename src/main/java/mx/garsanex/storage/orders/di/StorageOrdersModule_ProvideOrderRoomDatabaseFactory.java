/*
 * Exposes StorageOrdersModule's provideOrderRoomDatabase to the dependency graph. get() pulls the
 * Application from its provider and hands it to the module through provideOrderRoomDatabase, which
 * throws when the module returns null. The factory itself caches nothing.
 */
package mx.garsanex.storage.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase;

public final class StorageOrdersModule_ProvideOrderRoomDatabaseFactory implements Factory<OrderRoomDatabase> {
  private final Provider<Application> applicationProvider;

  public StorageOrdersModule_ProvideOrderRoomDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderRoomDatabase get() {
    // Every call reaches the module again. A single database per app therefore depends on how this
    // binding is scoped, not on this factory.
    return provideOrderRoomDatabase(applicationProvider.get());
  }

  public static StorageOrdersModule_ProvideOrderRoomDatabaseFactory create(Provider<Application> applicationProvider) {
    return new StorageOrdersModule_ProvideOrderRoomDatabaseFactory(applicationProvider);
  }

  public static OrderRoomDatabase provideOrderRoomDatabase(Application application) {
    // A null database from the module fails here with an exception rather than later inside a DAO.
    return Preconditions.checkNotNullFromProvides(StorageOrdersModule.INSTANCE.provideOrderRoomDatabase(application));
  }
}
