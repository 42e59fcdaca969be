/*
 * Supplies a LocationDao by passing the LocationRoomDatabase, resolved on each get, to
 * StoreLocationAddressModule's provider method. In this module the DAO it returns is what the
 * local address data source is built from.
 */
package mx.garsanex.storage.account.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.datasource.local.LocationDao;
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase;

public final class StoreLocationAddressModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final Provider<LocationRoomDatabase> locationRoomDatabaseProvider;

  public StoreLocationAddressModule_ProvideLocationDaoFactory(Provider<LocationRoomDatabase> locationRoomDatabaseProvider) {
    this.locationRoomDatabaseProvider = locationRoomDatabaseProvider;
  }

  @Override
  public LocationDao get() {
    // This class keeps no instance, so each get resolves the database provider and asks the module
    // again.
    return provideLocationDao(locationRoomDatabaseProvider.get());
  }

  public static StoreLocationAddressModule_ProvideLocationDaoFactory create(Provider<LocationRoomDatabase> locationRoomDatabaseProvider) {
    return new StoreLocationAddressModule_ProvideLocationDaoFactory(locationRoomDatabaseProvider);
  }

  public static LocationDao provideLocationDao(LocationRoomDatabase locationRoomDatabase) {
    // A null DAO from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(StoreLocationAddressModule.INSTANCE.provideLocationDao(locationRoomDatabase));
  }
}
