/*
 * Builds AddShoppingListLineUseCase instances from three repositories: user, shopping list and
 * products. get() draws one instance from each provider and forwards them to newInstance, which
 * calls the constructor directly. The static create and newInstance let other code build either
 * the factory or the use case without calling the constructor themselves.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class AddShoppingListLineUseCase_Factory implements Factory<AddShoppingListLineUseCase> {
  /**
   * Providers are held rather than instances, so each repository is resolved only when get() is
   * called.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public AddShoppingListLineUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public AddShoppingListLineUseCase get() {
    // The providers are read in the same order as the constructor parameters: user, then shopping
    // list, then products; if one get() throws, the later providers are not called.
    return newInstance(userRepositoryProvider.get(), shoppingListRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static AddShoppingListLineUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new AddShoppingListLineUseCase_Factory(userRepositoryProvider, shoppingListRepositoryProvider, productsRepositoryProvider);
  }

  public static AddShoppingListLineUseCase newInstance(UserRepository userRepository,
      ShoppingListRepository shoppingListRepository, ProductsRepository productsRepository) {
    // Unlike the module-backed factories, the arguments go straight to the constructor with no
    // null check.
    return new AddShoppingListLineUseCase(userRepository, shoppingListRepository, productsRepository);
  }
}
