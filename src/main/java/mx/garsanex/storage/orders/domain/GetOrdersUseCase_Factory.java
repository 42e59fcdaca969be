/*
 * Supplies GetOrdersUseCase instances to Dagger from an orders-repository provider and a
 * user-repository provider. get() pulls one value from each provider, orders first, and hands both
 * to newInstance, so each call yields a new use case. create() wraps the providers, and
 * newInstance() builds the use case from dependencies the caller already holds.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;

public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetOrdersUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance(ordersRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetOrdersUseCase_Factory(ordersRepositoryProvider, userRepositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrdersRepository ordersRepository, UserRepository userRepository) {
    return new GetOrdersUseCase(ordersRepository, userRepository);
  }
}
