/*
 * Wires the filters storage chain for Dagger: the Application yields the Room database, which
 * yields the DAO, which the local data source wraps, which the repository wraps in turn. Every
 * provider is FeatureScope, so one instance of each is shared within that scope.
 */
package mx.garsanex.storage.filters.di

import android.app.Application
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.filters.data.FiltersRepository
import mx.garsanex.storage.filters.data.datasource.FiltersDao
import mx.garsanex.storage.filters.data.datasource.FiltersLocalDataSource
import mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase

@Module
object StorageFiltersModule {
    @Provides
    @FeatureScope
    fun provideSearchRoomDataBase(application: Application): SearchRoomDatabase {
        return SearchRoomDatabase.getInstance(application)
    }

    @Provides
    @FeatureScope
    fun provideSearchDao(searchRoomDatabase: SearchRoomDatabase): FiltersDao {
        return searchRoomDatabase.filtersDao()
    }

    @Provides
    @FeatureScope
    fun provideFiltersLocalDataSource(filtersDao: FiltersDao): FiltersLocalDataSource {
        return FiltersLocalDataSource(filtersDao)
    }

    @Provides
    @FeatureScope
    fun provideFiltersRepository(filtersLocalDataSource: FiltersLocalDataSource): FiltersRepository {
        return FiltersRepository(filtersLocalDataSource)
    }
}
