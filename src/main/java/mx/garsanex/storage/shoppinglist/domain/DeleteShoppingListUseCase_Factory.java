/*
 * Builds DeleteShoppingListUseCase instances from a user repository and a shopping-list
 * repository. get() resolves both providers at call time and passes them to newInstance, which
 * calls the constructor. Each get() returns a new use case, since this factory keeps none.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class DeleteShoppingListUseCase_Factory implements Factory<DeleteShoppingListUseCase> {
  /**
   * Not resolved at construction; get() calls it each time.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public DeleteShoppingListUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public DeleteShoppingListUseCase get() {
    // The user repository is fetched first, then the shopping-list one, matching the constructor
    // signature.
    return newInstance(userRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static DeleteShoppingListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new DeleteShoppingListUseCase_Factory(userRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static DeleteShoppingListUseCase newInstance(UserRepository userRepository,
      ShoppingListRepository shoppingListRepository) {
    // Passes the arguments unchanged and unchecked to the constructor.
    return new DeleteShoppingListUseCase(userRepository, shoppingListRepository);
  }
}
