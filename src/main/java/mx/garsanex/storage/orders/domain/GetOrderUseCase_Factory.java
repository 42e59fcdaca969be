/*
 * Supplies GetOrderUseCase instances to Dagger from three providers: orders, user and
 * location-address repositories. The factory keeps only the providers. Each get() asks all three
 * for a value and passes them to newInstance, which builds a new use case on every call. create()
 * wraps the providers, and newInstance() builds the use case directly from ready dependencies.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;

public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // The arguments are evaluated left to right, so the providers are asked in the order orders,
    // user, location. Their order here must follow the parameter order of newInstance.
    return newInstance(ordersRepositoryProvider.get(), userRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new GetOrderUseCase_Factory(ordersRepositoryProvider, userRepositoryProvider, locationAddressRepositoryProvider);
  }

  /**
   * Takes the dependencies in the same order as the GetOrderUseCase constructor and forwards them
   * unchanged.
   */
  public static GetOrderUseCase newInstance(OrdersRepository ordersRepository, UserRepository userRepository, LocationAddressRepository locationAddressRepository) {
    return new GetOrderUseCase(ordersRepository, userRepository, locationAddressRepository);
  }
}
