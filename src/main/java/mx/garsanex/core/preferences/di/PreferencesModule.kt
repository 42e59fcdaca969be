/*
 * Dagger module that binds two singleton SharedPreferences files, both private to the app: an
 * unqualified one and one qualified as configurationPreferences. It also binds a
 * PreferencesProvider built over the unqualified file.
 */
package mx.garsanex.core.preferences.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
object PreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The country and its gateway URLs are kept apart from the other preferences.
     */
    @Provides
    @Singleton
    @Named("configurationPreferences")
    fun provideConfigurationSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(CONFIGURATION_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Receives the unqualified SharedPreferences, so it reads the preferences file and never the
     * configuration one.
     */
    @Provides
    @Singleton
    fun providePreferencesProvider(sharedPreferences: SharedPreferences): PreferencesProvider =
        PreferencesProvider(sharedPreferences)

    /**
     * Renaming either constant opens a different, empty file and leaves the old data unread.
     */
    private const val PREFERENCES_NAME = "preferences"
    private const val CONFIGURATION_PREFERENCES_NAME = "configuration-preferences"
}
