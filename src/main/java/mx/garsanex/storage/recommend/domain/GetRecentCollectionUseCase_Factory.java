/*
 * Builds GetRecentCollectionUseCase instances for Dagger from four repository providers. The
 * static create method wraps the providers in a factory, and each get() call then asks every
 * provider for a value and passes the four values to newInstance. newInstance can also be called
 * directly when the repositories are already at hand.
 */
package mx.garsanex.storage.recommend.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;
import mx.garsanex.storage.products.data.CollectionsRepository;

public final class GetRecentCollectionUseCase_Factory implements Factory<GetRecentCollectionUseCase> {
  /**
   * Providers are stored instead of repositories, so a value is fetched only when get() runs;
   * whether that value is shared or new is up to each provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetRecentCollectionUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetRecentCollectionUseCase get() {
    // The providers are asked in constructor parameter order: user, location address, collections,
    // orders. Every call builds a new use case, and the factory keeps no instance.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), collectionsRepositoryProvider.get(), ordersRepositoryProvider.get());
  }

  public static GetRecentCollectionUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetRecentCollectionUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, collectionsRepositoryProvider, ordersRepositoryProvider);
  }

  /**
   * The arguments are passed in the same order the GetRecentCollectionUseCase constructor takes
   * them; swapping two arguments of the same type would go unnoticed.
   */
  public static GetRecentCollectionUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository,
      CollectionsRepository collectionsRepository, OrdersRepository ordersRepository) {
    return new GetRecentCollectionUseCase(userRepository, locationAddressRepository, collectionsRepository, ordersRepository);
  }
}
