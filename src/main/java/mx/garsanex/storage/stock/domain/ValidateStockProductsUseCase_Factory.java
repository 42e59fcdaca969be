/*
 * Builds ValidateStockProductsUseCase objects for dependency injection from providers of the user,
 * location address and stock repositories. get resolves all three and hands them to newInstance,
 * which calls the constructor directly. create only wraps the providers and resolves nothing
 * itself.
 */
package mx.garsanex.storage.stock.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.stock.data.StockRepository;

public final class ValidateStockProductsUseCase_Factory implements Factory<ValidateStockProductsUseCase> {
  /**
   * Providers are kept unresolved until get, so constructing the factory builds no repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  public ValidateStockProductsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
  }

  @Override
  public ValidateStockProductsUseCase get() {
    // The three providers are resolved in the constructor's argument order on every call, and no
    // null check is applied to the results here.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), stockRepositoryProvider.get());
  }

  public static ValidateStockProductsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider) {
    return new ValidateStockProductsUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, stockRepositoryProvider);
  }

  /**
   * Static, so the use case can also be built from repositories that are already resolved; the
   * arguments are passed to the constructor in the same order.
   */
  public static ValidateStockProductsUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository, StockRepository stockRepository) {
    return new ValidateStockProductsUseCase(userRepository, locationAddressRepository, stockRepository);
  }
}
