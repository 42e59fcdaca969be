/*
 * Supplies UpdateOrderUseCase instances to Dagger from a single orders-repository provider. Each
 * get() asks the provider for a repository and passes it to newInstance, which constructs a new
 * use case every time. create() wraps the provider, and newInstance() builds the use case from a
 * repository the caller already has.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.OrdersRepository;

public final class UpdateOrderUseCase_Factory implements Factory<UpdateOrderUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public UpdateOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public UpdateOrderUseCase get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static UpdateOrderUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider) {
    return new UpdateOrderUseCase_Factory(ordersRepositoryProvider);
  }

  public static UpdateOrderUseCase newInstance(OrdersRepository ordersRepository) {
    return new UpdateOrderUseCase(ordersRepository);
  }
}
