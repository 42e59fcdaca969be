/*
 * Dagger factory that obtains the DeliveryServiceRetrofit by passing a Retrofit instance to
 * StorageCheckoutModule.provideDeliveryServiceRetrofit.
 */
package mx.garsanex.storage.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.checkout.data.datasource.DeliveryServiceRetrofit;
import retrofit2.Retrofit;

public final class StorageCheckoutModule_ProvideDeliveryServiceRetrofitFactory implements Factory<DeliveryServiceRetrofit> {
  /**
   * Retrofit is resolved lazily through this provider, once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StorageCheckoutModule_ProvideDeliveryServiceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryServiceRetrofit get() {
    return provideDeliveryServiceRetrofit(retrofitProvider.get());
  }

  public static StorageCheckoutModule_ProvideDeliveryServiceRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    // Static entry point that wraps the Retrofit provider in a factory without resolving it.
    return new StorageCheckoutModule_ProvideDeliveryServiceRetrofitFactory(retrofitProvider);
  }

  public static DeliveryServiceRetrofit provideDeliveryServiceRetrofit(Retrofit retrofit) {
    // A null service from the module ends in a NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(StorageCheckoutModule.INSTANCE.provideDeliveryServiceRetrofit(retrofit));
  }
}
