/*
 * Supplies a PlacesClient to Dagger by taking the Application from its provider and passing it to
 * providePlacesClient on the shared StoragePlacesModule.INSTANCE. get() repeats this on every
 * call. The factory keeps only the provider.
 */
package mx.garsanex.storage.places.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class StoragePlacesModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final Provider<Application> applicationProvider;

  public StoragePlacesModule_ProvidePlacesClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(applicationProvider.get());
  }

  public static StoragePlacesModule_ProvidePlacesClientFactory create(Provider<Application> applicationProvider) {
    return new StoragePlacesModule_ProvidePlacesClientFactory(applicationProvider);
  }

  public static PlacesClient providePlacesClient(Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(StoragePlacesModule.INSTANCE.providePlacesClient(application));
  }
}
