/*
 * Dagger module that wires the payment method data layer. The remote data source gets the Apollo
 * GraphQL client, the Retrofit service and a handler for REST errors. The repository is built on
 * that data source. Both providers are feature-scoped, so each scope shares one instance of each.
 */
package mx.garsanex.storage.account.payment.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodRemoteDataSource
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit

@Module
object StorePaymentMethodModule {

    @FeatureScope
    @Provides
    fun providePaymentMethodRemoteDataSource(
        apolloClient: ApolloClient,
        paymentMethodServiceRetrofit: PaymentMethodServiceRetrofit
    ): PaymentMethodRemoteDataSource {
        // The exception handler is constructed here rather than taken from the graph, so this data
        // source holds its own instance.
        return PaymentMethodRemoteDataSource(
            apolloClient,
            paymentMethodServiceRetrofit,
            RestExceptionHandler()
        )
    }

    @FeatureScope
    @Provides
    fun providePaymentMethodRepository(
        paymentMethodRemoteDataSource: PaymentMethodRemoteDataSource
    ): PaymentMethodRepository {
        // Dagger passes in the scoped data source, so the repository uses the same instance as any
        // other consumer in the scope.
        return PaymentMethodRepository(paymentMethodRemoteDataSource)
    }
}
