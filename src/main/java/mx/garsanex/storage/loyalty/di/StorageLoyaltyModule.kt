/*
 * Dagger module that wires the loyalty data layer: the graph's ApolloClient builds the remote data
 * source, which builds the repository, with each held once per FeatureScope component.
 */
package mx.garsanex.storage.loyalty.di

import com.apollographql.apollo3.ApolloClient

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.loyalty.data.LoyaltyRepository
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource

@Module
object StorageLoyaltyModule {

    @Provides
    @FeatureScope
    fun provideLoyaltyRemoteDataSource(apolloClient: ApolloClient): LoyaltyRemoteDataSource {
        return LoyaltyRemoteDataSource(apolloClient)
    }

    /**
     * Receives the scoped data source from provideLoyaltyRemoteDataSource, so within one scope the
     * repository and the injected data source share an instance.
     */
    @Provides
    @FeatureScope
    fun provideLoyaltyRepository(
        loyaltyRemoteDataSource: LoyaltyRemoteDataSource
    ): LoyaltyRepository {
        return LoyaltyRepository(loyaltyRemoteDataSource)
    }
}
