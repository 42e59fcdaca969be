/*
 * Builds MmpConfigProvider objects for Dagger. The Application provider is stored at construction
 * but only asked for a value inside get(), so each get() call builds a new MmpConfigProvider
 * around whatever Application the provider returns then.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MmpConfigProvider_Factory implements Factory<MmpConfigProvider> {
  private final Provider<Application> applicationProvider;

  public MmpConfigProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MmpConfigProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static MmpConfigProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new MmpConfigProvider_Factory(applicationProvider);
  }

  public static MmpConfigProvider newInstance(Application application) {
    // Being static, this lets a caller that already holds an Application build the object without
    // any Provider or factory instance.
    return new MmpConfigProvider(application);
  }
}
