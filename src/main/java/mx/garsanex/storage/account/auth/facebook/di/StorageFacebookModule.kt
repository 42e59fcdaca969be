/*
 * Dagger module that builds the Facebook login chain for a feature scope: one CallbackManager,
 * shared with the FacebookRemoteDataSource that registers on it, which in turn backs one
 * FacebookRepository.
 */
package mx.garsanex.storage.account.auth.facebook.di

import com.facebook.CallbackManager

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.auth.facebook.data.FacebookRepository
import mx.garsanex.storage.account.auth.facebook.data.datasource.FacebookRemoteDataSource

@Module
object StorageFacebookModule {

    /**
     * Scoped so that the data source registers on the same instance that receives login results; a
     * separate manager would never see them.
     */
    @FeatureScope
    @Provides
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    @FeatureScope
    @Provides
    fun provideFacebookRemoteDataSource(callbackManager: CallbackManager): FacebookRemoteDataSource {
        return FacebookRemoteDataSource(callbackManager)
    }

    @FeatureScope
    @Provides
    fun provideFacebookRepository(facebookRemoteDataSource: FacebookRemoteDataSource): FacebookRepository {
        return FacebookRepository(facebookRemoteDataSource = facebookRemoteDataSource)
    }
}
