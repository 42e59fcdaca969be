/*
 * Supplies the FeatureFlagUserIdProvider binding by building FeatureFlagUserIdProviderImpl from a
 * UserRepository and a SegmentIdentifier, which the including component must be able to provide.
 */
package mx.garsanex.android.di.featureflag

import dagger.Module
import dagger.Provides
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.android.featureflag.FeatureFlagUserIdProviderImpl
import mx.garsanex.featureflag.domain.FeatureFlagUserIdProvider
import mx.garsanex.storage.account.user.data.UserRepository

@Module
object FeatureFlagUserIdModule {

    /**
     * Unscoped, so each request builds a new instance.
     */
    @Provides
    fun provideFeatureFlagUserIdProvider(userRepository: UserRepository, segmentIdentifier: SegmentIdentifier): FeatureFlagUserIdProvider {
        return FeatureFlagUserIdProviderImpl(userRepository, segmentIdentifier)
    }
}
