/*
 * Supplies a UserRoomDatabase to Dagger by passing the Application from the held provider to
 * StorageUserModule's provideUserRoomDatabase.
 */
package mx.garsanex.storage.account.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;

public final class StorageUserModule_ProvideUserRoomDatabaseFactory implements Factory<UserRoomDatabase> {
  private final Provider<Application> applicationProvider;

  public StorageUserModule_ProvideUserRoomDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserRoomDatabase get() {
    // Nothing is cached here, so each get() calls the module method again with the current
    // Application from the provider.
    return provideUserRoomDatabase(applicationProvider.get());
  }

  public static StorageUserModule_ProvideUserRoomDatabaseFactory create(Provider<Application> applicationProvider) {
    return new StorageUserModule_ProvideUserRoomDatabaseFactory(applicationProvider);
  }

  public static UserRoomDatabase provideUserRoomDatabase(Application application) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(StorageUserModule.INSTANCE.provideUserRoomDatabase(application));
  }
}
