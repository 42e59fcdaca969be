/*
 * Builds DeleteShoppingListLinesUseCase instances from a user repository and a shopping-list
 * repository. get() resolves both providers when called and forwards them to newInstance, which
 * calls the constructor. Because nothing is cached, every get() returns a separate use case.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class DeleteShoppingListLinesUseCase_Factory implements Factory<DeleteShoppingListLinesUseCase> {
  /**
   * Held as a provider so the repository is looked up only when a use case is needed.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public DeleteShoppingListLinesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public DeleteShoppingListLinesUseCase get() {
    // Arguments are fetched in constructor order, user first; a failure in the first provider
    // skips the second.
    return newInstance(userRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static DeleteShoppingListLinesUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new DeleteShoppingListLinesUseCase_Factory(userRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static DeleteShoppingListLinesUseCase newInstance(UserRepository userRepository,
      ShoppingListRepository shoppingListRepository) {
    // Arguments reach the constructor exactly as given, with no null check.
    return new DeleteShoppingListLinesUseCase(userRepository, shoppingListRepository);
  }
}
