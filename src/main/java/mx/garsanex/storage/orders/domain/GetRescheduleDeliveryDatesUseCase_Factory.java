/*
 * Supplies GetRescheduleDeliveryDatesUseCase instances to Dagger from an orders-repository
 * provider and a user-repository provider. The factory stores only these two providers. Each get()
 * draws one value from each provider and passes them to newInstance, so a new use case is built
 * per call. create() wraps the providers, and newInstance() builds the use case directly.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;

public final class GetRescheduleDeliveryDatesUseCase_Factory implements Factory<GetRescheduleDeliveryDatesUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetRescheduleDeliveryDatesUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRescheduleDeliveryDatesUseCase get() {
    // The orders provider is asked before the user provider, and a failure in either stops get()
    // before any use case exists.
    return newInstance(ordersRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetRescheduleDeliveryDatesUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetRescheduleDeliveryDatesUseCase_Factory(ordersRepositoryProvider, userRepositoryProvider);
  }

  public static GetRescheduleDeliveryDatesUseCase newInstance(OrdersRepository ordersRepository, UserRepository userRepository) {
    return new GetRescheduleDeliveryDatesUseCase(ordersRepository, userRepository);
  }
}
