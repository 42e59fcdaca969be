/*
 * Dagger factory for GetProductUseCase. It holds providers for the user, products and
 * location-address repositories and resolves all three each time get() is called. The repositories
 * then go to the use case constructor in that order.
 */
package mx.garsanex.storage.products.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.data.ProductsRepository;

public final class GetProductUseCase_Factory implements Factory<GetProductUseCase> {
  /**
   * The providers are stored unresolved, and each get() asks them again, so whether instances are
   * shared depends on how each provider is bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetProductUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetProductUseCase get() {
    // Providers are resolved in argument order (user, products, location), and each call builds a
    // new GetProductUseCase.
    return newInstance(userRepositoryProvider.get(), productsRepositoryProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static GetProductUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    return new GetProductUseCase_Factory(userRepositoryProvider, productsRepositoryProvider, locationAddressRepositoryProvider);
  }

  /**
   * This builds the use case directly from ready repositories, with no providers, for code that
   * already has the dependencies.
   */
  public static GetProductUseCase newInstance(UserRepository userRepository,
      ProductsRepository productsRepository,
      LocationAddressRepository locationAddressRepository) {
    return new GetProductUseCase(userRepository, productsRepository, locationAddressRepository);
  }
}
