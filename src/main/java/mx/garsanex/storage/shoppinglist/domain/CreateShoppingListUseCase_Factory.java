/*
 * Builds CreateShoppingListUseCase instances from a user repository and a shopping-list
 * repository. get() resolves both providers at call time and hands them to newInstance, which
 * invokes the constructor. No use case is cached here, so each get() yields a new one.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class CreateShoppingListUseCase_Factory implements Factory<CreateShoppingListUseCase> {
  /**
   * Stored unresolved; the repository is fetched only inside get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public CreateShoppingListUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public CreateShoppingListUseCase get() {
    // The user repository is requested before the shopping-list repository, matching the
    // constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static CreateShoppingListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new CreateShoppingListUseCase_Factory(userRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static CreateShoppingListUseCase newInstance(UserRepository userRepository,
      ShoppingListRepository shoppingListRepository) {
    // No null check is applied to either argument before construction.
    return new CreateShoppingListUseCase(userRepository, shoppingListRepository);
  }
}
