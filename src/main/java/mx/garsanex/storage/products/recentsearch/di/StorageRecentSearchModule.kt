/*
 * Wires the recent-search stack for Dagger: the DAO comes from the products Room database, the
 * local data source wraps it, and the repository takes that source. Each binding is
 * feature-scoped, so one scoped component reuses a single instance of each.
 */
package mx.garsanex.storage.products.recentsearch.di

import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase
import mx.garsanex.storage.products.recentsearch.data.RecentSearchDao
import mx.garsanex.storage.products.recentsearch.data.RecentSearchLocalDataSource
import mx.garsanex.storage.products.recentsearch.data.RecentSearchRepository

@Module
object StorageRecentSearchModule {

    /**
     * The DAO is obtained from the injected database rather than built here, so it works on that
     * same database.
     */
    @Provides @FeatureScope
    fun provideRecentSearchDao(
        productsRoomDatabase: ProductsRoomDatabase
    ) = productsRoomDatabase.recentSearchDao()

    @Provides @FeatureScope
    fun provideRecentSearchLocalDataSource(
        recentSearchDao: RecentSearchDao
    ) = RecentSearchLocalDataSource(recentSearchDao)

    @Provides @FeatureScope
    fun provideRecentSearchRepository(
        recentSearchLocalDataSource: RecentSearchLocalDataSource
    ) = RecentSearchRepository(
        recentSearchLocalDataSource = recentSearchLocalDataSource
    )
}
