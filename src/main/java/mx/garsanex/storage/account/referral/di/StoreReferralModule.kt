/*
 * Dagger module that builds the referral data layer once per FeatureScope component: the remote
 * data source wraps the injected ApolloClient.
 */
package mx.garsanex.storage.account.referral.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.referral.data.ReferralRepository
import mx.garsanex.storage.account.referral.data.datasource.ReferralRemoteDataSource

@Module
object StoreReferralModule {

    @Provides
    @FeatureScope
    fun provideReferralRemoteDataSource(apolloClient: ApolloClient): ReferralRemoteDataSource {
        return ReferralRemoteDataSource(apolloClient)
    }

    /**
     * Receives the scoped data source from the provider above, so the repository and the data
     * source share one instance.
     */
    @Provides
    @FeatureScope
    fun provideReferralRepository(
        referralRemoteDataSource: ReferralRemoteDataSource
    ): ReferralRepository {
        return ReferralRepository(referralRemoteDataSource)
    }
}
