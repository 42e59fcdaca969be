/*
 * Builds EditOrderUseCase objects from a user repository provider and an orders repository
 * provider. get() resolves both, user first and then orders, and passes them to newInstance, which
 * calls the use case constructor. create() only stores the providers.
 */
package mx.garsanex.storage.orders.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.data.OrdersRepository;

public final class EditOrderUseCase_Factory implements Factory<EditOrderUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public EditOrderUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public EditOrderUseCase get() {
    // Both repositories are resolved on every call. A throwing provider stops the call before the
    // use case is built.
    return newInstance(userRepositoryProvider.get(), ordersRepositoryProvider.get());
  }

  public static EditOrderUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new EditOrderUseCase_Factory(userRepositoryProvider, ordersRepositoryProvider);
  }

  /**
   * Parameter order follows the use case constructor. The two repository types differ, so swapping
   * them fails to compile.
   */
  public static EditOrderUseCase newInstance(UserRepository userRepository, OrdersRepository ordersRepository) {
    return new EditOrderUseCase(userRepository, ordersRepository);
  }
}
