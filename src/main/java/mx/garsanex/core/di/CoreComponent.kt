/*
 * Dagger component that assembles the core modules for coroutine dispatchers, networking,
 * preferences, configuration and DataStore, and exposes their bindings as provision methods. The
 * Application enters through the builder before build(), and modules can then inject it.
 */
package mx.garsanex.core.di

import android.app.Application
import android.content.SharedPreferences
import com.apollographql.apollo3.ApolloClient
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import mx.garsanex.core.configuration.di.ConfigurationModule
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.coroutines.CoroutinesDispatchersModule
import mx.garsanex.core.datastore.DataStorePreferencesProvider
import mx.garsanex.core.datastore.di.DataStorePreferencesModule
import mx.garsanex.core.network.NetworkModule
import mx.garsanex.core.preferences.di.PreferencesModule
import mx.garsanex.core.preferences.di.PreferencesProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Singleton
@Component(modules = [CoroutinesDispatchersModule::class, NetworkModule::class, PreferencesModule::class, ConfigurationModule::class, DataStorePreferencesModule::class])
interface CoreComponent {

    /**
     * Dagger throws IllegalStateException from build() if application(...) was not called first.
     */
    @Component.Builder
    interface Builder {
        fun build(): CoreComponent
        /**
         * Binds the given Application into the graph, so modules and provideApplication() receive
         * this same instance.
         */
        @BindsInstance fun application(application: Application): Builder
    }

    fun provideApplication(): Application
    fun provideApolloClient(): ApolloClient
    /**
     * Client from the older com.apollographql.apollo package, offered alongside the apollo3
     * client.
     */
    fun provideApolloClientLegacy(): com.apollographql.apollo.ApolloClient
    fun provideRetrofit(): Retrofit
    fun provideRetrofitBuilder(): Retrofit.Builder
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder
    fun provideLoggingInterceptor(): HttpLoggingInterceptor
    fun provideSharedPreferences(): SharedPreferences
    fun provideCoroutinesDispatchers(): CoroutinesDispatchers
    fun providePreferencesProvider(): PreferencesProvider
    fun provideConfigurationProvider(): ConfigurationProvider
    fun provideDataStorePreferencesProvider(): DataStorePreferencesProvider
}
