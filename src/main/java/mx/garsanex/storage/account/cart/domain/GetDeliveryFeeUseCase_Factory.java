/*
 * Lets Dagger construct GetDeliveryFeeUseCase from four dependencies: a UserRepository, a
 * LocationAddressRepository, a CartRemoteDataSource and a Base64Encoder. Each is held as a
 * provider and resolved only when get runs. get then passes them to newInstance, which calls the
 * constructor directly, so no null check is applied to the result.
 */
package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.storage.account.cart.data.datasource.remote.CartRemoteDataSource;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class GetDeliveryFeeUseCase_Factory implements Factory<GetDeliveryFeeUseCase> {
  /**
   * Each provider is kept unresolved until get, so building this factory never touches the
   * repositories, the network data source or the encoder.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  public GetDeliveryFeeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CartRemoteDataSource> cartRemoteDataSourceProvider, Provider<Base64Encoder> base64EncoderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.cartRemoteDataSourceProvider = cartRemoteDataSourceProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public GetDeliveryFeeUseCase get() {
    // The four lookups run left to right in constructor order. Because every parameter has a
    // distinct type, a swapped argument would fail to compile instead of silently mixing up
    // dependencies.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), cartRemoteDataSourceProvider.get(), base64EncoderProvider.get());
  }

  public static GetDeliveryFeeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<CartRemoteDataSource> cartRemoteDataSourceProvider, Provider<Base64Encoder> base64EncoderProvider) {
    // Only wraps the four providers; nothing is resolved until get is called.
    return new GetDeliveryFeeUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, cartRemoteDataSourceProvider, base64EncoderProvider);
  }

  public static GetDeliveryFeeUseCase newInstance(UserRepository userRepository,
      LocationAddressRepository locationAddressRepository, CartRemoteDataSource cartRemoteDataSource, Base64Encoder base64Encoder) {
    // The arguments go straight to the constructor, so a null passed here reaches the use case
    // unchecked.
    return new GetDeliveryFeeUseCase(userRepository, locationAddressRepository, cartRemoteDataSource, base64Encoder);
  }
}
