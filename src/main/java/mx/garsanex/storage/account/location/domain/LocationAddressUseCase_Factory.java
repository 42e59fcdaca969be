/*
 * Builds a LocationAddressUseCase from seven providers covering the location address repository,
 * saved addresses, the user, a SegmentIdentifier, a Base64Encoder, and both the local and remote
 * cart repositories. The constructor and create only store the providers. get resolves all seven
 * at call time and passes them through newInstance, which makes a new use case on every call.
 * newInstance can also be called directly with dependencies the caller already has.
 */
package mx.garsanex.storage.account.location.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class LocationAddressUseCase_Factory implements Factory<LocationAddressUseCase> {
  /**
   * The fields follow the constructor's parameter order, which differs from
   * GetCartUseCase_Factory: here the local CartRepository comes before the encoder and the remote
   * ICartRepository is last.
   */
  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<CartRepository> cartLocalRepositoryProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<ICartRepository> cartRemoteRepositoryProvider;

  public LocationAddressUseCase_Factory(Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<CartRepository> cartLocalRepositoryProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<ICartRepository> cartRemoteRepositoryProvider) {
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
  }

  @Override
  public LocationAddressUseCase get() {
    // Resolves the providers left to right in constructor order; if one throws, construction stops
    // and any dependencies already resolved are left unused.
    return newInstance(locationAddressRepositoryProvider.get(), addressRepositoryProvider.get(), userRepositoryProvider.get(), segmentIdentifierProvider.get(), cartLocalRepositoryProvider.get(), base64EncoderProvider.get(), cartRemoteRepositoryProvider.get());
  }

  public static LocationAddressUseCase_Factory create(Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<CartRepository> cartLocalRepositoryProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<ICartRepository> cartRemoteRepositoryProvider) {
    // Equivalent to calling the constructor, with the seven providers in the same order.
    return new LocationAddressUseCase_Factory(locationAddressRepositoryProvider, addressRepositoryProvider, userRepositoryProvider, segmentIdentifierProvider, cartLocalRepositoryProvider, base64EncoderProvider, cartRemoteRepositoryProvider);
  }

  public static LocationAddressUseCase newInstance(LocationAddressRepository locationAddressRepository, AddressRepository addressRepository, UserRepository userRepository, SegmentIdentifier segmentIdentifier, CartRepository cartLocalRepository, Base64Encoder base64Encoder, ICartRepository cartRemoteRepository) {
    // The parameter order must match LocationAddressUseCase's constructor. The two cart parameters
    // have different types, so mixing them up fails to compile, but the order still has to be kept
    // in step with get and create.
    return new LocationAddressUseCase(locationAddressRepository, addressRepository, userRepository, segmentIdentifier, cartLocalRepository, base64Encoder, cartRemoteRepository);
  }
}
