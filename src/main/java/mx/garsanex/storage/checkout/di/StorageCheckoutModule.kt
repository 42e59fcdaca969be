/*
 * Wires the checkout and delivery data layers for dependency injection. Each chain runs from a
 * Retrofit service interface, created from the shared Retrofit instance, to a remote data source
 * that pairs it with the Apollo GraphQL client, and then to a repository wrapping that data
 * source. Dagger links the steps by parameter type, so each provider runs only after the ones it
 * depends on. Every binding carries FeatureScope, so one instance is reused within the component
 * that has that scope.
 */
package mx.garsanex.storage.checkout.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit
import mx.garsanex.storage.checkout.data.CheckoutRepository
import mx.garsanex.storage.checkout.data.DeliveryRepository
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource
import mx.garsanex.storage.checkout.data.datasource.CheckoutServiceRetrofit
import mx.garsanex.storage.checkout.data.datasource.DeliveryRemoteDataSource
import mx.garsanex.storage.checkout.data.datasource.DeliveryServiceRetrofit
import retrofit2.Retrofit

/**
 * Feature dependency injection module.
 */
@Module
object StorageCheckoutModule {

    /**
     * Retrofit builds the implementation from the interface's annotations. Any Retrofit settings,
     * such as the base URL and converters, come from the injected instance.
     */
    @Provides
    @FeatureScope
    fun provideCheckoutServiceRetrofit(retrofit: Retrofit): CheckoutServiceRetrofit =
        retrofit.create(CheckoutServiceRetrofit::class.java)

    /**
     * PaymentMethodServiceRetrofit has no binding in this module, so Dagger must resolve it from
     * the enclosing graph. Each data source gets its own new RestExceptionHandler rather than an
     * injected one.
     */
    @Provides
    @FeatureScope
    fun provideCheckoutRemoteDataSource(
        apolloClient: ApolloClient,
        paymentMethodServiceRetrofit: PaymentMethodServiceRetrofit,
        checkoutServiceRetrofit: CheckoutServiceRetrofit
    ): CheckoutRemoteDataSource =
        CheckoutRemoteDataSource(
            apolloClient,
            paymentMethodServiceRetrofit,
            checkoutServiceRetrofit,
            RestExceptionHandler()
        )

    /**
     * The repository is the only one of these checkout bindings that the use cases receive.
     */
    @Provides
    @FeatureScope
    fun provideCheckoutRepository(
        checkoutRemoteDataSource: CheckoutRemoteDataSource
    ): CheckoutRepository =
        CheckoutRepository(checkoutRemoteDataSource)

    @Provides
    @FeatureScope
    fun provideDeliveryServiceRetrofit(retrofit: Retrofit): DeliveryServiceRetrofit =
        retrofit.create(DeliveryServiceRetrofit::class.java)

    /**
     * This has the same shape as the checkout chain, but without the payment-method service.
     */
    @Provides
    @FeatureScope
    fun provideDeliveryRemoteDataSource(
        apolloClient: ApolloClient,
        deliveryServiceRetrofit: DeliveryServiceRetrofit
    ): DeliveryRemoteDataSource =
        DeliveryRemoteDataSource(apolloClient, deliveryServiceRetrofit, RestExceptionHandler())

    @Provides
    @FeatureScope
    fun provideDeliveryRepository(
        deliveryRemoteDataSource: DeliveryRemoteDataSource
    ): DeliveryRepository =
        DeliveryRepository(deliveryRemoteDataSource)
}
