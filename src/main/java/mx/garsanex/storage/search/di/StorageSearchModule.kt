/*
 * Supplies the search data layer to Dagger. The remote data source is built from the shared Apollo
 * client, and the repository combines it with the local products source. Both are feature-scoped,
 * so one feature component reuses a single instance of each.
 */
package mx.garsanex.storage.search.di

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.search.data.SearchRepository
import mx.garsanex.storage.search.data.datasource.SearchRemoteDataSource

@Module
object StorageSearchModule {

    @Provides
    @FeatureScope
    fun provideSearchRemoteDataSource(
        apolloClient: ApolloClient,
    ): SearchRemoteDataSource = SearchRemoteDataSource(apolloClient = apolloClient)

    /**
     * The remote source comes from the provider above; the component graph must also bind
     * ProductsLocalDataSource.
     */
    @Provides
    @FeatureScope
    fun provideSearchRepository(
        searchRemoteDataSource: SearchRemoteDataSource,
        productsLocalDataSource: ProductsLocalDataSource,
    ): SearchRepository = SearchRepository(
        searchRemoteDataSource = searchRemoteDataSource,
        productsLocalDataSource = productsLocalDataSource,
    )
}
