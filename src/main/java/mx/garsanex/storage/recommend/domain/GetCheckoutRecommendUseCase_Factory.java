/*
 * Creates GetCheckoutRecommendUseCase instances for dependency injection from five repository
 * providers: user, location address, cart, recommend and products. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and passes them to newInstance, which calls the use case constructor. create() is a
 * static shorthand for the constructor, and newInstance can be used when the repositories are
 * already in hand.
 */
package mx.garsanex.storage.recommend.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.recommend.data.RecommendRepository;

public final class GetCheckoutRecommendUseCase_Factory implements Factory<GetCheckoutRecommendUseCase> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null here,
   * so a null provider only fails when get() dereferences it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RecommendRepository> recommendRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public GetCheckoutRecommendUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetCheckoutRecommendUseCase get() {
    // Java evaluates these arguments left to right, so the user provider is queried first and the
    // products provider last. If one throws, the later ones are never asked and no use case is
    // built.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), cartRepositoryProvider.get(), recommendRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static GetCheckoutRecommendUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new GetCheckoutRecommendUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, cartRepositoryProvider, recommendRepositoryProvider, productsRepositoryProvider);
  }

  public static GetCheckoutRecommendUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository, CartRepository cartRepository,
      RecommendRepository recommendRepository, ProductsRepository productsRepository) {
    return new GetCheckoutRecommendUseCase(userRepository, locationAddressRepository, cartRepository, recommendRepository, productsRepository);
  }
}
