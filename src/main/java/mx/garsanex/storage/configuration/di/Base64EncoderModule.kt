/*
 * Dagger module giving one Base64Encoder per FeatureScope component, built with its no-argument
 * constructor.
 */
package mx.garsanex.storage.configuration.di

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.encoding.Base64Encoder

@Module
object Base64EncoderModule {
    @Provides
    @FeatureScope
    fun provideBase64Encoder(): Base64Encoder = Base64Encoder()
}
