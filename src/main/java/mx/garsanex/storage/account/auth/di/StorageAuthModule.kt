/*
 * Supplies the auth storage objects to Dagger: UserDao is wrapped in AuthLocalDataSource,
 * ApolloClient in AuthRemoteDataSource, and AuthRepository is built on the local source.
 */
package mx.garsanex.storage.account.auth.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.auth.data.AuthRepository
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource
import mx.garsanex.storage.account.auth.data.datasource.AuthRemoteDataSource
import mx.garsanex.storage.account.user.data.UserDao

/**
 * Every provider is FeatureScope, so each feature scope shares one data source of each kind and one
 * AuthRepository.
 */
@Module
object StorageAuthModule {

  @Provides @FeatureScope
  fun provideAuthLocalDataSource(userDao: UserDao): AuthLocalDataSource = AuthLocalDataSource(userDao)

  @Provides @FeatureScope
  fun provideAuthRemoteDataSource(apolloClient: ApolloClient): AuthRemoteDataSource = AuthRemoteDataSource(apolloClient)

  /**
   * The repository takes the local data source alone, so it reaches stored users through UserDao,
   * and the remote source provided above is not one of its inputs.
   */
  @Provides @FeatureScope
  fun provideAuthRepository(authLocalDataSource: AuthLocalDataSource): AuthRepository {
    return AuthRepository(authLocalDataSource)
  }
}
