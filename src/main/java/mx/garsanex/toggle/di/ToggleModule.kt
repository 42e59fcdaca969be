/*
 * Supplies the toggle feature's Remote Config objects and data layer through Dagger. Settings with
 * a twelve-hour minimum fetch interval feed the FirebaseRemoteConfig provider, which applies them
 * to the shared instance before returning it. That instance and the Activity then build
 * ToggleRemoteDataSource, which in turn builds ToggleRepository. Settings and config are
 * FeatureScope-scoped, while the data source and repository are created anew on each request.
 */
package mx.garsanex.toggle.di

import android.app.Activity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.toggle.data.ToggleRepository
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource

@Module
object ToggleModule {

  private const val CACHE_DEBUG_EXPIRATION = 10L
  private const val CACHE_PROD_EXPIRATION = 60L * 60L * 12L // 12 hours

  @Provides
  @FeatureScope
  fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
    return FirebaseRemoteConfigSettings
      .Builder()
      .setMinimumFetchIntervalInSeconds(CACHE_PROD_EXPIRATION)
      .build()
  }

  @Provides
  @FeatureScope
  fun provideRemoteConfigInstance(firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig {
    // getInstance returns the default app's shared instance, so these settings reach every user of
    // it.
    val remote = FirebaseRemoteConfig.getInstance()
    // The returned Task is not awaited, so fetches can start before the interval takes effect.
    remote.setConfigSettingsAsync(firebaseRemoteConfigSettings)
    return remote
  }

  @Provides
  fun provideToggleRemoteDataSource(activity: Activity, remoteConfig: FirebaseRemoteConfig): ToggleRemoteDataSource =
    ToggleRemoteDataSource(activity, remoteConfig)

  @Provides
  fun provideToggleRepository(toggleRemoteDataSource: ToggleRemoteDataSource): ToggleRepository =
    ToggleRepository(toggleRemoteDataSource)
}
