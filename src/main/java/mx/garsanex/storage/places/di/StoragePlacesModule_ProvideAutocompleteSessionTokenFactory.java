/*
 * Supplies an AutocompleteSessionToken to Dagger through provideAutocompleteSessionToken on the
 * shared StoragePlacesModule.INSTANCE. The factory has no dependencies and no state, so create()
 * always hands back one shared factory object. Each get() calls the module method again.
 */
package mx.garsanex.storage.places.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class StoragePlacesModule_ProvideAutocompleteSessionTokenFactory implements Factory<AutocompleteSessionToken> {
  @Override
  public AutocompleteSessionToken get() {
    return provideAutocompleteSessionToken();
  }

  public static StoragePlacesModule_ProvideAutocompleteSessionTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutocompleteSessionToken provideAutocompleteSessionToken() {
    return Preconditions.checkNotNullFromProvides(StoragePlacesModule.INSTANCE.provideAutocompleteSessionToken());
  }

  /**
   * A nested holder class is loaded on first use, so the single factory is built lazily and safely
   * under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final StoragePlacesModule_ProvideAutocompleteSessionTokenFactory INSTANCE = new StoragePlacesModule_ProvideAutocompleteSessionTokenFactory();
  }
}
