/*
 * Dagger module that builds the home feature's data chain: the shared Retrofit instance creates
 * the HomeRetrofit interface, which feeds HomeRemoteDataSource, which feeds HomeRepository. Each
 * provider is FeatureScope, so a component of that scope reuses one instance of each instead of
 * building a new chain per injection.
 */
package mx.garsanex.storage.home.di

import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.home.data.HomeRepository
import mx.garsanex.storage.home.data.datasource.HomeRemoteDataSource
import mx.garsanex.storage.home.data.datasource.HomeRetrofit
import retrofit2.Retrofit

@Module
object HomeModule {

    @Provides
    @FeatureScope
    fun provideHomeServiceRetrofit(retrofit: Retrofit): HomeRetrofit {
        return retrofit.create(HomeRetrofit::class.java)
    }

    @Provides
    @FeatureScope
    fun provideHomeRemoteDataSource(
            homeServiceRetrofit: HomeRetrofit
    ) : HomeRemoteDataSource {
        // The exception handler is built here with its constructor rather than injected, so each
        // data source instance gets its own handler.
        return HomeRemoteDataSource(
            homeServiceRetrofit,
            RestExceptionHandler()
        )
    }

    @Provides
    @FeatureScope
    fun provideHomeRepository(
        homeRemoteDataSource: HomeRemoteDataSource
    ) : HomeRepository {
        return HomeRepository(homeRemoteDataSource)
    }
}
