/*
 * Dagger module wiring the customer support chain, where the ApolloClient feeds the remote data
 * source, which feeds the repository.
 */
package mx.garsanex.storage.support.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.support.data.CustomerSupportRepository
import mx.garsanex.storage.support.data.remote.CustomerSupportRemoteDataSource

@Module
object StorageCustomerSupportModule {
    /**
     * With FeatureScope, one instance of each provided type is shared within that scope.
     */
    @FeatureScope
    @Provides
    fun provideCustomerSupportRemoteDataSource(apolloClient: ApolloClient) = CustomerSupportRemoteDataSource(apolloClient)

    /**
     * Receives the data source from the provider above.
     */
    @FeatureScope
    @Provides
    fun provideCustomerSupportRepository(
        customerSupportRemoteDataSource: CustomerSupportRemoteDataSource,
    ) = CustomerSupportRepository(
        customerSupportRemoteDataSource,
    )
}
