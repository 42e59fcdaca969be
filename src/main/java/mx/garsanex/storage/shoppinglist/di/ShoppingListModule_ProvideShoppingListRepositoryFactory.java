/*
 * Supplies a ShoppingListRepository by passing a remote data source to
 * ShoppingListModule.INSTANCE. The data source comes from an injected provider, so it is built
 * from an ApolloClient at the moment the repository is requested.
 */
package mx.garsanex.storage.shoppinglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;
import mx.garsanex.storage.shoppinglist.data.datasource.ShoppingListRemoteDataSource;

public final class ShoppingListModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  /**
   * This provider is not called at construction; each get() asks it again, so a new repository may
   * get a new or a shared data source depending on that provider's scope.
   */
  private final Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider;

  public ShoppingListModule_ProvideShoppingListRepositoryFactory(
      Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider) {
    this.shoppingListRemoteDataSourceProvider = shoppingListRemoteDataSourceProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Every call builds through the module again, so this factory itself caches nothing.
    return provideShoppingListRepository(shoppingListRemoteDataSourceProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListRepositoryFactory create(
      Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider) {
    return new ShoppingListModule_ProvideShoppingListRepositoryFactory(shoppingListRemoteDataSourceProvider);
  }

  public static ShoppingListRepository provideShoppingListRepository(
      ShoppingListRemoteDataSource shoppingListRemoteDataSource) {
    // A null returned by the module method makes checkNotNullFromProvides throw instead of handing
    // null on.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListRepository(shoppingListRemoteDataSource));
  }
}
