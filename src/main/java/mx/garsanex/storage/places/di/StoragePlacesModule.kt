/*
 * Dagger module that wires the places feature. It builds a Places SDK client from the Application
 * and creates one autocomplete session token. It builds the remote data source from the Apollo
 * GraphQL client, that Places client, the token and the configuration provider. It then puts the
 * repository on top of that data source. Every binding is feature scoped, so each object is
 * created once per feature component and shared inside it.
 */
package mx.garsanex.storage.places.di

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.places.data.PlacesRepository
import mx.garsanex.storage.places.data.datasource.PlacesRemoteDataSource

@Module
object StoragePlacesModule {

    @Provides
    @FeatureScope
    fun providePlacesClient(application: Application): PlacesClient =
        Places.createClient(application)

    /**
     * Because it is feature scoped, the data source gets this same token for the component's whole
     * life, not a new one per request.
     */
    @Provides
    @FeatureScope
    fun provideAutocompleteSessionToken(): AutocompleteSessionToken =
        AutocompleteSessionToken.newInstance()

    @Provides
    @FeatureScope
    fun providePlacesRemoteDataSource(
        apolloClient: ApolloClient,
        placesClient: PlacesClient,
        autocompleteSessionToken: AutocompleteSessionToken,
        configurationProvider: ConfigurationProvider
    ): PlacesRemoteDataSource = PlacesRemoteDataSource(
        apolloClient,
        placesClient,
        autocompleteSessionToken,
        configurationProvider
    )

    @Provides
    @FeatureScope
    fun providePlacesRepository(
        placesRemoteDataSource: PlacesRemoteDataSource
    ): PlacesRepository = PlacesRepository(placesRemoteDataSource)
}
