/*
 * Supplies a CartDao to the Dagger graph: get pulls a UserRoomDatabase from the held provider and
 * hands it to CartModule's provideCartDao, refusing a null result.
 */
package mx.garsanex.storage.account.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.datasource.local.CartDao;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;

public final class CartModule_ProvideCartDaoFactory implements Factory<CartDao> {
  private final Provider<UserRoomDatabase> userRoomDatabaseProvider;

  public CartModule_ProvideCartDaoFactory(Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    this.userRoomDatabaseProvider = userRoomDatabaseProvider;
  }

  @Override
  public CartDao get() {
    // Nothing is cached here, so each call asks the provider for the database again and reruns the
    // module method.
    return provideCartDao(userRoomDatabaseProvider.get());
  }

  public static CartModule_ProvideCartDaoFactory create(
      Provider<UserRoomDatabase> userRoomDatabaseProvider) {
    return new CartModule_ProvideCartDaoFactory(userRoomDatabaseProvider);
  }

  public static CartDao provideCartDao(UserRoomDatabase userRoomDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a broken binding fails at injection time and not at first use of the DAO.
    return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartDao(userRoomDatabase));
  }
}
