/*
 * Supplies a CartRemoteDataSource to the Dagger graph: get resolves a CartServiceRetrofit from its
 * provider and passes it to CartModule's provideCartRemoteDataSource, refusing a null result.
 */
package mx.garsanex.storage.account.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.datasource.remote.CartRemoteDataSource;
import mx.garsanex.storage.account.cart.data.datasource.remote.CartServiceRetrofit;

public final class CartModule_ProvideCartRemoteDataSourceFactory implements Factory<CartRemoteDataSource> {
  /**
   * The provider is held instead of a service instance, so the service is fetched only when get
   * runs and never during construction.
   */
  private final Provider<CartServiceRetrofit> cartServiceRetrofitProvider;

  public CartModule_ProvideCartRemoteDataSourceFactory(
      Provider<CartServiceRetrofit> cartServiceRetrofitProvider) {
    this.cartServiceRetrofitProvider = cartServiceRetrofitProvider;
  }

  @Override
  public CartRemoteDataSource get() {
    // Each call fetches the service anew and builds through the module again; any reuse depends on
    // how the service binding is scoped.
    return provideCartRemoteDataSource(cartServiceRetrofitProvider.get());
  }

  public static CartModule_ProvideCartRemoteDataSourceFactory create(
      Provider<CartServiceRetrofit> cartServiceRetrofitProvider) {
    return new CartModule_ProvideCartRemoteDataSourceFactory(cartServiceRetrofitProvider);
  }

  public static CartRemoteDataSource provideCartRemoteDataSource(
      CartServiceRetrofit cartServiceRetrofit) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartRemoteDataSource(cartServiceRetrofit));
  }
}
