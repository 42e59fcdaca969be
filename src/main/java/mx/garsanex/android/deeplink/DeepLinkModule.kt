/*
 * Dagger module that builds an unscoped DeepLinkValidator around whatever Activity the component
 * is given.
 */
package mx.garsanex.android.deeplink

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object DeepLinkModule {

    @Provides
    fun provideDeepLinkValidator(activity: Activity) = DeepLinkValidator(activity)
}
