/*
 * Builds a GetCartUseCase from six providers, one for each constructor argument. The constructor
 * and create only store the providers, and nothing is resolved until get runs. Each get call asks
 * every provider again and passes the results, in constructor order, through newInstance. It
 * therefore returns a new use case each time, unless the providers themselves hand back cached
 * objects. newInstance can also be called directly with objects the caller already has, which
 * skips the providers.
 */
package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  /**
   * Remote cart access uses the ICartRepository interface and local cart storage the concrete
   * CartRepository, so the two distinct types cannot be swapped unnoticed when wiring.
   */
  private final Provider<ICartRepository> cartRemoteRepositoryProvider;

  private final Provider<CartRepository> cartLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  public GetCartUseCase_Factory(Provider<ICartRepository> cartRemoteRepositoryProvider,
      Provider<CartRepository> cartLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
  }

  @Override
  public GetCartUseCase get() {
    // Resolves every provider at call time, in field order, so an exception from any provider
    // stops construction before GetCartUseCase's constructor runs.
    return newInstance(cartRemoteRepositoryProvider.get(), cartLocalRepositoryProvider.get(), userRepositoryProvider.get(), segmentIdentifierProvider.get(), base64EncoderProvider.get(), locationAddressRepositoryProvider.get());
  }

  public static GetCartUseCase_Factory create(Provider<ICartRepository> cartRemoteRepositoryProvider,
      Provider<CartRepository> cartLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider) {
    // Gives the same result as calling the constructor directly; it exists as the static entry
    // point for assembling the graph.
    return new GetCartUseCase_Factory(cartRemoteRepositoryProvider, cartLocalRepositoryProvider, userRepositoryProvider, segmentIdentifierProvider, base64EncoderProvider, locationAddressRepositoryProvider);
  }

  public static GetCartUseCase newInstance(ICartRepository cartRemoteRepository, CartRepository cartLocalRepository, UserRepository userRepository, SegmentIdentifier segmentIdentifier, Base64Encoder base64Encoder, LocationAddressRepository locationAddressRepository) {
    // The argument order must match GetCartUseCase's constructor, so a change to that constructor
    // means updating this call, get and create together.
    return new GetCartUseCase(cartRemoteRepository, cartLocalRepository, userRepository, segmentIdentifier, base64Encoder, locationAddressRepository);
  }
}
