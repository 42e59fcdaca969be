/*
 * Supplies the LocationRoomDatabase from the Android Application, which is resolved on each get
 * and passed to StoreLocationAddressModule's provider method.
 */
package mx.garsanex.storage.account.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase;

public final class StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory implements Factory<LocationRoomDatabase> {
  private final Provider<Application> applicationProvider;

  public StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationRoomDatabase get() {
    // Each get calls the module again. If one shared database is wanted, the caching has to happen
    // in the provider that wraps this factory, because this class stores no instance.
    return provideLocationRoomDataBase(applicationProvider.get());
  }

  public static StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory create(Provider<Application> applicationProvider) {
    return new StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory(applicationProvider);
  }

  public static LocationRoomDatabase provideLocationRoomDataBase(Application application) {
    // A null database from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(StoreLocationAddressModule.INSTANCE.provideLocationRoomDataBase(application));
  }
}
