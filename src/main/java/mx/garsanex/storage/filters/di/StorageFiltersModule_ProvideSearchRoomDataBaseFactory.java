/*
 * Produces the SearchRoomDatabase from the Android Application given by a provider. It is the root
 * of the filters storage chain, and the DAO factory consumes its output.
 */
package mx.garsanex.storage.filters.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase;

public final class StorageFiltersModule_ProvideSearchRoomDataBaseFactory implements Factory<SearchRoomDatabase> {
  private final Provider<Application> applicationProvider;

  public StorageFiltersModule_ProvideSearchRoomDataBaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchRoomDatabase get() {
    // The Application is fetched on every call, so reuse of one database instance is left to the
    // module method and the component's scoping.
    return provideSearchRoomDataBase(applicationProvider.get());
  }

  public static StorageFiltersModule_ProvideSearchRoomDataBaseFactory create(
      Provider<Application> applicationProvider) {
    return new StorageFiltersModule_ProvideSearchRoomDataBaseFactory(applicationProvider);
  }

  public static SearchRoomDatabase provideSearchRoomDataBase(Application application) {
    // Throws instead of returning null if the module yields no database.
    return Preconditions.checkNotNullFromProvides(StorageFiltersModule.INSTANCE.provideSearchRoomDataBase(application));
  }
}
