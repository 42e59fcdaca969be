/*
 * Dagger module that exposes a singleton ConfigurationProvider, built from the SharedPreferences
 * bound under the name configurationPreferences.
 */
package mx.garsanex.core.configuration.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
object ConfigurationModule {
    @Provides
    @Singleton
    fun providerConfigurationProvider(@Named("configurationPreferences") sharedPreferences: SharedPreferences): ConfigurationProvider {
        return ConfigurationProvider(sharedPreferences)
    }
}
