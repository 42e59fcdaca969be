/*
 * Creates GetRelatedProductsUseCase instances for dependency injection from four repository
 * providers: user, location address, recommend and products. Construction only stores the
 * providers. get() resolves one value from each and hands them to newInstance, which calls the use
 * case constructor directly. create() mirrors the constructor as a static method, and newInstance
 * serves callers that already hold the repositories.
 */
package mx.garsanex.storage.recommend.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.recommend.data.RecommendRepository;

public final class GetRelatedProductsUseCase_Factory implements Factory<GetRelatedProductsUseCase> {
  /**
   * Each provider field is set once in the constructor and never null-checked here, so a null
   * provider surfaces only when get() calls it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<RecommendRepository> recommendRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public GetRelatedProductsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetRelatedProductsUseCase get() {
    // Arguments are evaluated left to right, so the user provider is queried first and the
    // products provider last. An exception from any provider stops the rest, and no use case is
    // returned.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), recommendRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static GetRelatedProductsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetRelatedProductsUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, recommendRepositoryProvider, productsRepositoryProvider);
  }

  public static GetRelatedProductsUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository,
      RecommendRepository recommendRepository, ProductsRepository productsRepository) {
    return new GetRelatedProductsUseCase(userRepository, locationAddressRepository, recommendRepository, productsRepository);
  }
}
