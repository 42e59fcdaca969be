/*
 * Dagger factory that assembles a DeliveryRemoteDataSource from an ApolloClient and a
 * DeliveryServiceRetrofit, both read from providers, through StorageCheckoutModule. create() wraps
 * the providers, and the static provide method accepts values that are already resolved.
 */
package mx.garsanex.storage.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;
import mx.garsanex.storage.checkout.data.datasource.DeliveryRemoteDataSource;
import mx.garsanex.storage.checkout.data.datasource.DeliveryServiceRetrofit;

public final class StorageCheckoutModule_ProvideDeliveryRemoteDataSourceFactory implements Factory<DeliveryRemoteDataSource> {
  /**
   * Holding providers and not instances puts off obtaining the client and the service until get()
   * runs.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<DeliveryServiceRetrofit> deliveryServiceRetrofitProvider;

  public StorageCheckoutModule_ProvideDeliveryRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<DeliveryServiceRetrofit> deliveryServiceRetrofitProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.deliveryServiceRetrofitProvider = deliveryServiceRetrofitProvider;
  }

  @Override
  public DeliveryRemoteDataSource get() {
    // Arguments are resolved left to right each time get() is called: the Apollo client first,
    // then the delivery service.
    return provideDeliveryRemoteDataSource(apolloClientProvider.get(), deliveryServiceRetrofitProvider.get());
  }

  public static StorageCheckoutModule_ProvideDeliveryRemoteDataSourceFactory create(Provider<ApolloClient> apolloClientProvider,
      Provider<DeliveryServiceRetrofit> deliveryServiceRetrofitProvider) {
    return new StorageCheckoutModule_ProvideDeliveryRemoteDataSourceFactory(apolloClientProvider, deliveryServiceRetrofitProvider);
  }

  public static DeliveryRemoteDataSource provideDeliveryRemoteDataSource(ApolloClient apolloClient, DeliveryServiceRetrofit deliveryServiceRetrofit) {
    // The null check turns a null module result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(StorageCheckoutModule.INSTANCE.provideDeliveryRemoteDataSource(apolloClient, deliveryServiceRetrofit));
  }
}
