/*
 * Dagger module that builds the suggestions feature's data layer. A Retrofit-backed search panel
 * service feeds the remote data source, which in turn feeds the repository, and each of these is
 * held once per FeatureScope component.
 */
package mx.garsanex.storage.suggestions.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.ApolloClient as ApolloClientLegacy
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.searchPanel.data.datasource.SearchPanelServiceRetrofit
import mx.garsanex.storage.suggestions.data.SuggestionsRepository
import mx.garsanex.storage.suggestions.data.datasource.SuggestionsRemoteDataSource
import retrofit2.Retrofit

@Module
object StorageSuggestionsModule {

    /**
     * Retrofit.create generates the SearchPanelServiceRetrofit implementation from the interface's
     * annotations, using the injected Retrofit instance's base URL and converters.
     */
    @Provides
    @FeatureScope
    fun provideSearchPanelServiceRetrofit(retrofit: Retrofit) : SearchPanelServiceRetrofit =
        retrofit.create(SearchPanelServiceRetrofit::class.java)

    /**
     * RestExceptionHandler is constructed here rather than injected, so each data source built by
     * this provider gets its own handler.
     */
    @Provides
    @FeatureScope
    fun provideSuggestionsRemoteDataSource(
        apolloClient: ApolloClient,
        searchPanelServiceRetrofit: SearchPanelServiceRetrofit,
        apolloClientLegacy: ApolloClientLegacy
    ): SuggestionsRemoteDataSource = SuggestionsRemoteDataSource(
        apolloClient = apolloClient,
        searchPanelServiceRetrofit = searchPanelServiceRetrofit,
        restExceptionHandler = RestExceptionHandler(),
        apolloClientLegacy = apolloClientLegacy
    )

    @Provides
    @FeatureScope
    fun provideSuggestionsRepository(
        suggestionsRemoteDataSource: SuggestionsRemoteDataSource
    ): SuggestionsRepository = SuggestionsRepository(
        suggestionsRemoteDataSource = suggestionsRemoteDataSource
    )
}
