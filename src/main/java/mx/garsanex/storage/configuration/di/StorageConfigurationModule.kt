/*
 * Wires the remote configuration chain for Dagger at feature scope. A named Retrofit is built from
 * the injected builder and turned into the service interface. That service is wrapped with a
 * RestExceptionHandler in the remote data source, which is then handed to the repository. Each
 * provider consumes the previous one's result, so Dagger resolves them in that order, and
 * FeatureScope keeps one instance of each per scoped component.
 */
package mx.garsanex.storage.configuration.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.kotlinConverterFactory
import mx.garsanex.storage.configuration.data.ConfigurationRepository
import mx.garsanex.storage.configuration.data.datasource.remote.ConfigurationRemoteDataSource
import mx.garsanex.storage.configuration.data.datasource.remote.ConfigurationServiceRetrofit
import retrofit2.Retrofit

@Module
object StorageConfigurationModule {

    @Provides
    @Named("servicesRetrofit")
    @FeatureScope
    fun provideServicesRetrofit(retrofitBuilder: Retrofit.Builder): Retrofit {
        return retrofitBuilder
            .baseUrl("https://services.store.example/")
            .addConverterFactory(kotlinConverterFactory)
            .build()
    }

    @Provides
    @FeatureScope
    fun provideConfigurationServiceRetrofit(
        @Named("servicesRetrofit") retrofit: Retrofit
    ): ConfigurationServiceRetrofit {
        return retrofit.create(ConfigurationServiceRetrofit::class.java)
    }

    @Provides
    @FeatureScope
    fun provideConfigurationRemoteDataSource(
        configurationServiceRetrofit: ConfigurationServiceRetrofit
    ): ConfigurationRemoteDataSource {
        return ConfigurationRemoteDataSource(configurationServiceRetrofit, RestExceptionHandler())
    }

    @Provides
    @FeatureScope
    fun provideConfigurationRepository(
        configurationRemoteDataSource: ConfigurationRemoteDataSource
    ): ConfigurationRepository {
        return ConfigurationRepository(configurationRemoteDataSource)
    }
}
