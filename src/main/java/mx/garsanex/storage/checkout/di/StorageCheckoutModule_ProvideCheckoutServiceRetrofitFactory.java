/*
 * Dagger factory that creates the CheckoutServiceRetrofit by passing a Retrofit instance from its
 * provider to StorageCheckoutModule.
 */
package mx.garsanex.storage.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.checkout.data.datasource.CheckoutServiceRetrofit;
import retrofit2.Retrofit;

public final class StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory implements Factory<CheckoutServiceRetrofit> {
  private final Provider<Retrofit> retrofitProvider;

  public StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutServiceRetrofit get() {
    // Resolves Retrofit at call time, then delegates to the static provide method, so both entry
    // points share one code path.
    return provideCheckoutServiceRetrofit(retrofitProvider.get());
  }

  public static StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory(retrofitProvider);
  }

  public static CheckoutServiceRetrofit provideCheckoutServiceRetrofit(Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(StorageCheckoutModule.INSTANCE.provideCheckoutServiceRetrofit(retrofit));
  }
}
