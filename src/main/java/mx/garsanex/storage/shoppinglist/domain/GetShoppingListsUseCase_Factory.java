/*
 * Builds GetShoppingListsUseCase instances from a user repository and a shopping-list repository.
 * get() fetches both from their providers when called and passes them to newInstance, which
 * invokes the constructor. No instance is cached, so each get() yields a new use case.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class GetShoppingListsUseCase_Factory implements Factory<GetShoppingListsUseCase> {
  /**
   * Kept as a provider so the lookup happens per get() call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public GetShoppingListsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public GetShoppingListsUseCase get() {
    // Resolves the user repository before the shopping-list repository, matching the constructor
    // order.
    return newInstance(userRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static GetShoppingListsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new GetShoppingListsUseCase_Factory(userRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static GetShoppingListsUseCase newInstance(UserRepository userRepository,
      ShoppingListRepository shoppingListRepository) {
    // No null check is made on either argument here.
    return new GetShoppingListsUseCase(userRepository, shoppingListRepository);
  }
}
