/*
 * Supplies a PlacesRemoteDataSource to Dagger from four providers: an ApolloClient, a
 * PlacesClient, an AutocompleteSessionToken and a ConfigurationProvider. The factory keeps only
 * these providers. Each get() draws one value from each provider and passes them to
 * providePlacesRemoteDataSource on the shared StoragePlacesModule.INSTANCE. The result is checked
 * for null before it is returned. create() wraps the providers. The static method lets callers
 * that already hold all four dependencies build the data source directly.
 */
package mx.garsanex.storage.places.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.storage.places.data.datasource.PlacesRemoteDataSource;

public final class StoragePlacesModule_ProvidePlacesRemoteDataSourceFactory implements Factory<PlacesRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<AutocompleteSessionToken> autocompleteSessionTokenProvider;

  /**
   * The name doubles "Provider" because the injected type is itself called ConfigurationProvider.
   */
  private final Provider<ConfigurationProvider> configurationProviderProvider;

  public StoragePlacesModule_ProvidePlacesRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<PlacesClient> placesClientProvider,
      Provider<AutocompleteSessionToken> autocompleteSessionTokenProvider,
      Provider<ConfigurationProvider> configurationProviderProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.placesClientProvider = placesClientProvider;
    this.autocompleteSessionTokenProvider = autocompleteSessionTokenProvider;
    this.configurationProviderProvider = configurationProviderProvider;
  }

  @Override
  public PlacesRemoteDataSource get() {
    // Arguments are evaluated left to right, so the providers are asked in the order Apollo
    // client, Places client, session token, configuration. An exception from any of them stops
    // get() before the module is called.
    return providePlacesRemoteDataSource(apolloClientProvider.get(), placesClientProvider.get(), autocompleteSessionTokenProvider.get(), configurationProviderProvider.get());
  }

  public static StoragePlacesModule_ProvidePlacesRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<PlacesClient> placesClientProvider,
      Provider<AutocompleteSessionToken> autocompleteSessionTokenProvider,
      Provider<ConfigurationProvider> configurationProviderProvider) {
    return new StoragePlacesModule_ProvidePlacesRemoteDataSourceFactory(apolloClientProvider, placesClientProvider, autocompleteSessionTokenProvider, configurationProviderProvider);
  }

  public static PlacesRemoteDataSource providePlacesRemoteDataSource(ApolloClient apolloClient, PlacesClient placesClient, AutocompleteSessionToken autocompleteSessionToken, ConfigurationProvider configurationProvider) {
    // The module method builds the data source, and checkNotNullFromProvides throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(StoragePlacesModule.INSTANCE.providePlacesRemoteDataSource(apolloClient, placesClient, autocompleteSessionToken, configurationProvider));
  }
}
