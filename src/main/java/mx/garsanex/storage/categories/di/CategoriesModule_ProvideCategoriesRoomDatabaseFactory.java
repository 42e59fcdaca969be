/*
 * Supplies a CategoriesRoomDatabase that CategoriesModule creates from the Application taken from
 * the injected provider. Each get() requests the Application and calls the module method again.
 * Any sharing of one database must therefore come from the module or from how this factory is
 * scoped.
 */
package mx.garsanex.storage.categories.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase;

public final class CategoriesModule_ProvideCategoriesRoomDatabaseFactory implements Factory<CategoriesRoomDatabase> {
  private final Provider<Application> applicationProvider;

  public CategoriesModule_ProvideCategoriesRoomDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CategoriesRoomDatabase get() {
    return provideCategoriesRoomDatabase(applicationProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesRoomDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new CategoriesModule_ProvideCategoriesRoomDatabaseFactory(applicationProvider);
  }

  public static CategoriesRoomDatabase provideCategoriesRoomDatabase(Application application) {
    // A null database from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CategoriesModule.INSTANCE.provideCategoriesRoomDatabase(application));
  }
}
