/*
 * Dagger module that supplies the wallet data source and repository, each scoped to FeatureScope.
 * The repository is built from the provided data source, which wraps the injected ApolloClient.
 */
package mx.garsanex.storage.account.wallet.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.wallet.data.WalletRepository
import mx.garsanex.storage.account.wallet.data.datasource.WalletRemoteDataSource

@Module
internal object StoreWalletModule {
    @Provides
    @FeatureScope
    fun provideWalletRemoteDataSource(apolloClient: ApolloClient): WalletRemoteDataSource {
        return WalletRemoteDataSource(apolloClient)
    }

    @Provides
    @FeatureScope
    fun provideWalletRepository(walletRemoteDataSource: WalletRemoteDataSource): WalletRepository {
        return WalletRepository(walletRemoteDataSource)
    }
}
