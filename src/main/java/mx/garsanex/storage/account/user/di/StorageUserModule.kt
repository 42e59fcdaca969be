/*
 * Wires the user storage stack for Dagger at feature scope: the Room database from its getInstance
 * accessor supplies the DAO, the DAO backs the local data source, and the injected Apollo client
 * backs the remote data source. The repository is then built from both sources. Every provider is
 * feature-scoped, so consumers within one component share the same instances.
 */
package mx.garsanex.storage.account.user.di

import android.app.Application

import com.apollographql.apollo3.ApolloClient

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.user.data.UserDao
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource

@Module
object StorageUserModule {
    @Provides
    @FeatureScope
    fun provideUserRoomDatabase(application: Application): UserRoomDatabase {
        return UserRoomDatabase.getInstance(application)
    }

    @Provides
    @FeatureScope
    fun provideUserDao(
        userRoomDatabase: UserRoomDatabase,
    ): UserDao {
        return userRoomDatabase.userDao()
    }

    @Provides
    @FeatureScope
    fun provideUserLocalDataSource(
        userDao: UserDao,
    ): UserLocalDataSource {
        return UserLocalDataSource(
            userDao = userDao,
        )
    }

    @Provides
    @FeatureScope
    fun provideUserRemoteDataSource(
        apolloClient: ApolloClient,
    ): UserRemoteDataSource {
        return UserRemoteDataSource(
            apolloClient = apolloClient,
        )
    }

    @Provides
    @FeatureScope
    fun provideUserRepository(
        userDataSource: UserLocalDataSource,
        userRemoteDataSource: UserRemoteDataSource,
    ): UserRepository {
        // The parameter is named userDataSource but is passed as userLocalDataSource; Dagger
        // matches it by type, so the name has no effect.
        return UserRepository(
            userLocalDataSource = userDataSource,
            userRemoteDataSource = userRemoteDataSource,
        )
    }
}
