/*
 * Dagger module that turns the injected Retrofit instance into the payment method service; the
 * FeatureScope on the provider makes Dagger reuse one service per scope.
 */
package mx.garsanex.storage.account.payment.di

import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit
import retrofit2.Retrofit

@Module
object RetrofitPaymentMethodModule {
    @FeatureScope
    @Provides
    fun providePaymentMethodServiceRetrofit(
        retrofit: Retrofit
    ): PaymentMethodServiceRetrofit {
        return retrofit
            .create(PaymentMethodServiceRetrofit::class.java)
    }
}
