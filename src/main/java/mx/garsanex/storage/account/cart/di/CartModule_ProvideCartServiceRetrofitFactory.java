/*
 * Supplies a CartServiceRetrofit to the Dagger graph by taking a Retrofit instance from its
 * provider and passing it to CartModule's provideCartServiceRetrofit, refusing a null result.
 */
package mx.garsanex.storage.account.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.datasource.remote.CartServiceRetrofit;

import retrofit2.Retrofit;

public final class CartModule_ProvideCartServiceRetrofitFactory implements Factory<CartServiceRetrofit> {
  private final Provider<Retrofit> retrofitProvider;

  public CartModule_ProvideCartServiceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartServiceRetrofit get() {
    // Resolves Retrofit on every call, so each get reruns the module method.
    return provideCartServiceRetrofit(retrofitProvider.get());
  }

  public static CartModule_ProvideCartServiceRetrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CartModule_ProvideCartServiceRetrofitFactory(retrofitProvider);
  }

  public static CartServiceRetrofit provideCartServiceRetrofit(Retrofit retrofit) {
    // A null service from the module ends in NullPointerException here, before it can reach any
    // data source.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartServiceRetrofit(retrofit));
  }
}
