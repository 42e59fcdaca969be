/*
 * Builds the DataStorePreferencesProvider for the dependency graph from the Application, which it
 * pulls from its provider only when get() runs. The factory holds nothing but that provider. The
 * core component wraps it in DoubleCheck, so within one component the module is called once, which
 * is what the module's @Singleton note relies on.
 */
package mx.garsanex.core.datastore.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.core.datastore.DataStorePreferencesProvider;

public final class DataStorePreferencesModule_ProvideDataStorePreferencesProviderFactory implements Factory<DataStorePreferencesProvider> {
  private final Provider<Application> applicationProvider;

  public DataStorePreferencesModule_ProvideDataStorePreferencesProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStorePreferencesProvider get() {
    return provideDataStorePreferencesProvider(applicationProvider.get());
  }

  public static DataStorePreferencesModule_ProvideDataStorePreferencesProviderFactory create(Provider<Application> applicationProvider) {
    return new DataStorePreferencesModule_ProvideDataStorePreferencesProviderFactory(applicationProvider);
  }

  public static DataStorePreferencesProvider provideDataStorePreferencesProvider(Application application) {
    // A null result from the module throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(DataStorePreferencesModule.INSTANCE.provideDataStorePreferencesProvider(application));
  }
}
