/*
 * Supplies the PaymentMethodRemoteDataSource from two network clients: an ApolloClient for GraphQL
 * and the PaymentMethodServiceRetrofit service, which comes from RetrofitPaymentMethodModule. get
 * resolves both at call time and passes them to StorePaymentMethodModule's provider method. That
 * method must not return null, or this factory throws.
 */
package mx.garsanex.storage.account.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodRemoteDataSource;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit;

public final class StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory implements Factory<PaymentMethodRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<PaymentMethodServiceRetrofit> paymentMethodServiceRetrofitProvider;

  public StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<PaymentMethodServiceRetrofit> paymentMethodServiceRetrofitProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.paymentMethodServiceRetrofitProvider = paymentMethodServiceRetrofitProvider;
  }

  @Override
  public PaymentMethodRemoteDataSource get() {
    // The ApolloClient is resolved before the Retrofit service; this class caches nothing, so each
    // get returns whatever the module builds.
    return providePaymentMethodRemoteDataSource(apolloClientProvider.get(), paymentMethodServiceRetrofitProvider.get());
  }

  public static StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<PaymentMethodServiceRetrofit> paymentMethodServiceRetrofitProvider) {
    return new StorePaymentMethodModule_ProvidePaymentMethodRemoteDataSourceFactory(apolloClientProvider, paymentMethodServiceRetrofitProvider);
  }

  public static PaymentMethodRemoteDataSource providePaymentMethodRemoteDataSource(ApolloClient apolloClient, PaymentMethodServiceRetrofit paymentMethodServiceRetrofit) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(StorePaymentMethodModule.INSTANCE.providePaymentMethodRemoteDataSource(apolloClient, paymentMethodServiceRetrofit));
  }
}
