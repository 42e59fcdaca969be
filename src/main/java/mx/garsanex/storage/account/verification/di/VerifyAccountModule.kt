/*
 * Dagger module that builds the verification data source from the injected ApolloClient, then the
 * repository from that data source. Both are FeatureScope, so one instance of each is shared
 * within a component of that scope.
 */
package mx.garsanex.storage.account.verification.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.verification.data.VerifyAccountRemoteDataSource
import mx.garsanex.storage.account.verification.data.VerifyAccountRepository

@Module
object VerifyAccountModule {

    @Provides
    @FeatureScope
    fun provideVerifyAccountRemoteDataSource(
        apolloClient: ApolloClient
    ) = VerifyAccountRemoteDataSource(apolloClient)

    /**
     * Needs the data source provided above, so Dagger resolves that binding first.
     */
    @Provides
    @FeatureScope
    fun provideVerifyAccountRepository(
        verifyAccountRemoteDataSource: VerifyAccountRemoteDataSource
    ) = VerifyAccountRepository(verifyAccountRemoteDataSource)
}
