/*
 * Supplies GetOrderPaymentMethodUseCase instances to Dagger from an orders-repository provider and
 * a user-repository provider. get() draws one value from each provider and passes both to
 * newInstance, so every call constructs a new use case. create() wraps the two providers, and
 * newInstance() builds the use case directly from dependencies the caller already holds.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;

public final class GetOrderPaymentMethodUseCase_Factory implements Factory<GetOrderPaymentMethodUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetOrderPaymentMethodUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOrderPaymentMethodUseCase get() {
    // The orders provider is asked before the user provider, and an exception from either stops
    // get() before construction.
    return newInstance(ordersRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetOrderPaymentMethodUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetOrderPaymentMethodUseCase_Factory(ordersRepositoryProvider, userRepositoryProvider);
  }

  public static GetOrderPaymentMethodUseCase newInstance(OrdersRepository ordersRepository, UserRepository userRepository) {
    return new GetOrderPaymentMethodUseCase(ordersRepository, userRepository);
  }
}
