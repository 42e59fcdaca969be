/*
 * Wires the location-address feature for Dagger by building two chains that meet in the
 * repository. The Application yields the Room database, which yields the DAO, which the local data
 * source wraps. The ApolloClient feeds the remote zip-code source. Each provider is
 * feature-scoped, so everything that depends on these types within one feature component shares a
 * single instance of each.
 */
package mx.garsanex.storage.account.location.di

import android.app.Application

import com.apollographql.apollo3.ApolloClient

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.local.LocationDao
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource

@Module
object StoreLocationAddressModule {

    @FeatureScope
    @Provides
    fun provideLocationRoomDataBase(application: Application): LocationRoomDatabase {
        return LocationRoomDatabase.getInstance(application)
    }

    @FeatureScope
    @Provides
    fun provideLocationDao(locationRoomDatabase: LocationRoomDatabase): LocationDao {
        // The DAO is taken from the scoped database, so it is tied to that same instance.
        return locationRoomDatabase.locationDao()
    }

    @FeatureScope
    @Provides
    fun provideLocationAddressLocalDataSource(
        locationDao: LocationDao
    ): LocationAddressLocalDataSource {
        return LocationAddressLocalDataSource(locationDao)
    }

    @FeatureScope
    @Provides
    fun provideZipCodeRemoteDataSource(
        apolloClient: ApolloClient
    ): ZipCodeRemoteDataSource {
        return ZipCodeRemoteDataSource(apolloClient)
    }

    @FeatureScope
    @Provides
    fun provideLocationAddressRepository(
        locationAddressLocalDataSource: LocationAddressLocalDataSource,
        zipCodeRemoteDataSource: ZipCodeRemoteDataSource
    ): LocationAddressRepository {
        // Both sources are passed by position, local first and remote second, so their order must
        // match the repository constructor.
        return LocationAddressRepository(locationAddressLocalDataSource, zipCodeRemoteDataSource)
    }
}
