/*
 * Supplies StoreOrderUseCase instances to Dagger from a single orders-repository provider. Each
 * get() asks the provider for a repository and passes it to newInstance, which constructs a new
 * use case every time. create() wraps the provider, and newInstance() builds the use case from a
 * repository the caller already has.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.OrdersRepository;

public final class StoreOrderUseCase_Factory implements Factory<StoreOrderUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public StoreOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public StoreOrderUseCase get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static StoreOrderUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider) {
    return new StoreOrderUseCase_Factory(ordersRepositoryProvider);
  }

  public static StoreOrderUseCase newInstance(OrdersRepository ordersRepository) {
    return new StoreOrderUseCase(ordersRepository);
  }
}
