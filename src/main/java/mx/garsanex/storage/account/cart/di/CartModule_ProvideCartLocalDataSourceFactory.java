/*
 * Supplies a CartLocalDataSource to the Dagger graph by resolving a CartDao from its provider and
 * passing it to CartModule's provideCartLocalDataSource, refusing a null result.
 */
package mx.garsanex.storage.account.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.datasource.local.CartDao;
import mx.garsanex.storage.account.cart.data.datasource.local.CartLocalDataSource;

public final class CartModule_ProvideCartLocalDataSourceFactory implements Factory<CartLocalDataSource> {
  private final Provider<CartDao> cartDaoProvider;

  public CartModule_ProvideCartLocalDataSourceFactory(Provider<CartDao> cartDaoProvider) {
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public CartLocalDataSource get() {
    // The DAO is resolved only when a data source is requested, and every call repeats both the
    // provider lookup and the module call.
    return provideCartLocalDataSource(cartDaoProvider.get());
  }

  public static CartModule_ProvideCartLocalDataSourceFactory create(
      Provider<CartDao> cartDaoProvider) {
    return new CartModule_ProvideCartLocalDataSourceFactory(cartDaoProvider);
  }

  public static CartLocalDataSource provideCartLocalDataSource(CartDao cartDao) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a missing data source.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartLocalDataSource(cartDao));
  }
}
