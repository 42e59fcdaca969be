/*
 * Dagger factory that builds a CheckoutRemoteDataSource. It takes an ApolloClient, a
 * PaymentMethodServiceRetrofit and a CheckoutServiceRetrofit from their providers and passes them
 * to StorageCheckoutModule's provideCheckoutRemoteDataSource. Callers can use get() on an instance
 * made by create(), or call the static provide method directly with values they already hold. Both
 * paths end in the same module call and the same null check.
 */
package mx.garsanex.storage.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit;
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource;
import mx.garsanex.storage.checkout.data.datasource.CheckoutServiceRetrofit;

public final class StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory implements Factory<CheckoutRemoteDataSource> {
  /**
   * The fields hold providers and not values, so each dependency is resolved only when get() runs.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<PaymentMethodServiceRetrofit> paymentMethodServiceRetrofitProvider;

  private final Provider<CheckoutServiceRetrofit> checkoutServiceRetrofitProvider;

  public StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<PaymentMethodServiceRetrofit> paymentMethodServiceRetrofitProvider,
      Provider<CheckoutServiceRetrofit> checkoutServiceRetrofitProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.paymentMethodServiceRetrofitProvider = paymentMethodServiceRetrofitProvider;
    this.checkoutServiceRetrofitProvider = checkoutServiceRetrofitProvider;
  }

  @Override
  public CheckoutRemoteDataSource get() {
    // Each call asks all three providers again; whether they return shared or new objects depends
    // on how those providers are scoped.
    return provideCheckoutRemoteDataSource(apolloClientProvider.get(), paymentMethodServiceRetrofitProvider.get(), checkoutServiceRetrofitProvider.get());
  }

  public static StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<PaymentMethodServiceRetrofit> paymentMethodServiceRetrofitProvider,
      Provider<CheckoutServiceRetrofit> checkoutServiceRetrofitProvider) {
    return new StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory(apolloClientProvider, paymentMethodServiceRetrofitProvider, checkoutServiceRetrofitProvider);
  }

  public static CheckoutRemoteDataSource provideCheckoutRemoteDataSource(ApolloClient apolloClient, PaymentMethodServiceRetrofit paymentMethodServiceRetrofit, CheckoutServiceRetrofit checkoutServiceRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(StorageCheckoutModule.INSTANCE.provideCheckoutRemoteDataSource(apolloClient, paymentMethodServiceRetrofit, checkoutServiceRetrofit));
  }
}
