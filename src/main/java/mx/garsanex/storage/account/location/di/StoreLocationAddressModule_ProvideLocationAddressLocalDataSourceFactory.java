/*
 * Supplies a LocationAddressLocalDataSource by passing a LocationDao, resolved on each get, to the
 * provider method of the StoreLocationAddressModule singleton. The static method can also be
 * called directly with a DAO, and it throws if the module returns null rather than passing a null
 * on to consumers.
 */
package mx.garsanex.storage.account.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource;
import mx.garsanex.storage.account.location.data.datasource.local.LocationDao;

public final class StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory implements Factory<LocationAddressLocalDataSource> {
  private final Provider<LocationDao> locationDaoProvider;

  public StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory(Provider<LocationDao> locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationAddressLocalDataSource get() {
    return provideLocationAddressLocalDataSource(locationDaoProvider.get());
  }

  public static StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory create(Provider<LocationDao> locationDaoProvider) {
    return new StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory(locationDaoProvider);
  }

  public static LocationAddressLocalDataSource provideLocationAddressLocalDataSource(LocationDao locationDao) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(StoreLocationAddressModule.INSTANCE.provideLocationAddressLocalDataSource(locationDao));
  }
}
