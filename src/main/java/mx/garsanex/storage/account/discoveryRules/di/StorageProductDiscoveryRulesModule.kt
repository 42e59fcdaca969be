/*
 * Dagger bindings for the product discovery rules feature, each under FeatureScope so one instance
 * is shared per scoped component. The chain runs from UserRoomDatabase to the DAO, from the DAO to
 * the local data source, and from both data sources into the repository. ApolloClient and
 * UserRoomDatabase are not provided here and must be available elsewhere in the graph.
 */
package mx.garsanex.storage.account.discoveryRules.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesLocalDataSource
import mx.garsanex.storage.account.discoveryRules.data.remote.ProductDiscoveryRulesRemoteDataSource
import mx.garsanex.storage.account.user.data.UserRoomDatabase

@Module
object StorageProductDiscoveryRulesModule {

    /**
     * The DAO comes from the user Room database, so product discovery rows are stored alongside
     * user data.
     */
    @Provides
    @FeatureScope
    fun provideProductDiscoveryRulesDao(
        userRoomDatabase: UserRoomDatabase
    ): ProductDiscoveryRulesDao =
        userRoomDatabase.productDiscoveryRulesDao()

    @Provides
    @FeatureScope
    fun provideProductDiscoveryRulesLocalDataSource(
        productDiscoveryRulesDao: ProductDiscoveryRulesDao
    ) = ProductDiscoveryRulesLocalDataSource(productDiscoveryRulesDao)

    @Provides
    @FeatureScope
    fun provideProductDiscoveryRulesRemoteDataSource(apolloClient: ApolloClient) =
        ProductDiscoveryRulesRemoteDataSource(apolloClient)

    /**
     * The data sources are passed positionally, so their order must match the repository
     * constructor's parameters.
     */
    @Provides
    @FeatureScope
    fun provideProductDiscoveryRulesRepository(
        productDiscoveryRulesLocalDataSource: ProductDiscoveryRulesLocalDataSource,
        productDiscoveryRulesRemoteDataSource: ProductDiscoveryRulesRemoteDataSource,
    ) = ProductDiscoveryRulesRepository(
        productDiscoveryRulesLocalDataSource,
        productDiscoveryRulesRemoteDataSource
    )
}
