/*
 * Dagger module for the address feature: it builds the remote data source from the injected
 * ApolloClient, then builds the repository from that source and the user local data source.
 */
package mx.garsanex.storage.account.address.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.address.data.AddressRepository
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource

@Module
object StoreAddressModule {
    /**
     * FeatureScope means this component hands the repository the same data source each time it is
     * injected.
     */
    @FeatureScope
    @Provides
    fun provideAddressRemoteDataSource(apolloClient: ApolloClient) = AddressRemoteDataSource(apolloClient)

    @FeatureScope
    @Provides
    fun provideAddressRepository(addressRemoteDataSource: AddressRemoteDataSource, userLocalDataSource: UserLocalDataSource) = AddressRepository(addressRemoteDataSource, userLocalDataSource)
}
