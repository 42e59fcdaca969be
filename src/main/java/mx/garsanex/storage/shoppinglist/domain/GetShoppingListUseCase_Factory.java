/*
 * Builds GetShoppingListUseCase instances from three dependencies: user, location-address and
 * shopping-list repositories. get() resolves each provider when called and forwards the results to
 * newInstance, which invokes the constructor. The location repository sits in the middle of every
 * parameter list, so any new dependency must keep the same position across the constructor, create
 * and newInstance.
 */
package mx.garsanex.storage.shoppinglist.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository;

public final class GetShoppingListUseCase_Factory implements Factory<GetShoppingListUseCase> {
  /**
   * All three fields hold providers, so no repository is built until get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is the only factory here that takes a LocationAddressRepository.
   */
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public GetShoppingListUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public GetShoppingListUseCase get() {
    // Order is user, location address, shopping list; if the location provider throws, the
    // shopping-list provider is never called.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static GetShoppingListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new GetShoppingListUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static GetShoppingListUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository,
      ShoppingListRepository shoppingListRepository) {
    // The three arguments go to the constructor in the same order, with no null check.
    return new GetShoppingListUseCase(userRepository, locationAddressRepository, shoppingListRepository);
  }
}
