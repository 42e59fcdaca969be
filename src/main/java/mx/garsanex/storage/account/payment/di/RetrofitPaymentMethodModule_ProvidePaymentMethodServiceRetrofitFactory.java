/*
 * Supplies the PaymentMethodServiceRetrofit by passing a Retrofit instance, resolved on each get,
 * to RetrofitPaymentMethodModule's provider method. The result is null-checked before it is
 * returned.
 */
package mx.garsanex.storage.account.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit;
import retrofit2.Retrofit;

public final class RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory implements Factory<PaymentMethodServiceRetrofit> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodServiceRetrofit get() {
    // No service is stored here, so each get asks the module again with whatever Retrofit instance
    // the provider returns.
    return providePaymentMethodServiceRetrofit(retrofitProvider.get());
  }

  public static RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory(retrofitProvider);
  }

  public static PaymentMethodServiceRetrofit providePaymentMethodServiceRetrofit(Retrofit retrofit) {
    // A null service from the module throws NullPointerException instead of being handed to the
    // payment data source.
    return Preconditions.checkNotNullFromProvides(RetrofitPaymentMethodModule.INSTANCE.providePaymentMethodServiceRetrofit(retrofit));
  }
}
