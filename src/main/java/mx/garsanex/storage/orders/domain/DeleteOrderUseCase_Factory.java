/*
 * Builds DeleteOrderUseCase objects by resolving an OrdersRepository from its provider on each
 * get() and passing it to newInstance, which calls the use case constructor.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.orders.data.OrdersRepository;

public final class DeleteOrderUseCase_Factory implements Factory<DeleteOrderUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DeleteOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public DeleteOrderUseCase get() {
    // No instance is kept between calls. Every get() yields a new use case around whatever
    // repository the provider returns.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static DeleteOrderUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DeleteOrderUseCase_Factory(ordersRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through a provider.
   */
  public static DeleteOrderUseCase newInstance(OrdersRepository ordersRepository) {
    return new DeleteOrderUseCase(ordersRepository);
  }
}
