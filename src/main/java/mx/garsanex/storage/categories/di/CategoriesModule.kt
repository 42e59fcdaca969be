/*
 * Dagger module that builds the categories data stack: a Room database from the Application, its
 * DAO, a local data source around that DAO, a remote data source around the Apollo client, and a
 * repository that takes both sources. Dagger creates each dependency from the provider that
 * returns its type, so the database is built before the DAO and both sources before the
 * repository. Every provider is FeatureScope, so one component shares each instance.
 */
package mx.garsanex.storage.categories.di

import android.app.Application

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.categories.data.CategoriesRepository
import mx.garsanex.storage.categories.data.datasource.local.CategoriesDao
import mx.garsanex.storage.categories.data.datasource.local.CategoriesLocalDataSource
import mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase
import mx.garsanex.storage.categories.data.datasource.remote.CategoriesRemoteDataSource

@Module
object CategoriesModule {

    /**
     * Built from the Application passed in by the graph; the DAO provider below reads its DAO from
     * this database.
     */
    @Provides
    @FeatureScope
    fun provideCategoriesRoomDatabase(application: Application): CategoriesRoomDatabase =
        CategoriesRoomDatabase.getInstance(application)

    @Provides
    @FeatureScope
    fun provideCategoriesDao(categoriesRoomDatabase: CategoriesRoomDatabase): CategoriesDao =
        categoriesRoomDatabase.categoriesDao()

    @Provides
    @FeatureScope
    fun provideCategoriesLocalDataSource(categoriesDao: CategoriesDao) =
        CategoriesLocalDataSource(categoriesDao)

    @Provides
    @FeatureScope
    fun provideCategoriesRemoteDataSource(apolloClient: ApolloClient) =
        CategoriesRemoteDataSource(apolloClient)

    /**
     * Both arguments come from the two source providers above, so the repository shares their
     * scoped instances.
     */
    @Provides
    @FeatureScope
    fun provideCategoriesRepository(
        categoriesLocalDataSource: CategoriesLocalDataSource,
        categoriesRemoteDataSource: CategoriesRemoteDataSource
    ): CategoriesRepository =
        CategoriesRepository(categoriesLocalDataSource, categoriesRemoteDataSource)
}
