/*
 * Dagger module that builds the stock data source from the shared ApolloClient and the repository
 * on top of it, each kept once per FeatureScope component.
 */
package mx.garsanex.storage.stock.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.stock.data.StockRepository
import mx.garsanex.storage.stock.data.datasource.StockRemoteDataSource

@Module
object StoreStockModule {
    @Provides
    @FeatureScope
    fun provideStockRemoteDataSource (
        apolloClient: ApolloClient
    ) = StockRemoteDataSource(apolloClient)

    @Provides
    @FeatureScope
    fun provideStockRepository (
        stockRemoteDataSource: StockRemoteDataSource
    ) = StockRepository(stockRemoteDataSource)
}
