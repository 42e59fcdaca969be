package mx.garsanex.core.datastore.di

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mx.garsanex.core.datastore.DataStorePreferencesProvider

@Module
object DataStorePreferencesModule {
    /**
     * Singleton: DataStore allows one instance per file in a process.
     */
    @Provides
    @Singleton
    fun provideDataStorePreferencesProvider(application: Application): DataStorePreferencesProvider =
        DataStorePreferencesProvider(application)
}
