/*
 * Builds UpdateShoppingListUseCase instances from a user repository and a shopping-list
 * repository. get() resolves both providers at call time and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so every get() returns a separate use case.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class UpdateShoppingListUseCase_Factory implements Factory<UpdateShoppingListUseCase> {
  /**
   * Stored unresolved; get() asks it for a repository each time.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public UpdateShoppingListUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public UpdateShoppingListUseCase get() {
    // User repository first, then shopping-list repository; if the first provider throws, the
    // second is skipped.
    return newInstance(userRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static UpdateShoppingListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new UpdateShoppingListUseCase_Factory(userRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static UpdateShoppingListUseCase newInstance(UserRepository userRepository,
      ShoppingListRepository shoppingListRepository) {
    // Forwards both arguments as given, with no null check.
    return new UpdateShoppingListUseCase(userRepository, shoppingListRepository);
  }
}
