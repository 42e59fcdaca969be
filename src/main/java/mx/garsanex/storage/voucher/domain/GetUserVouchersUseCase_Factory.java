/*
 * Builds GetUserVouchersUseCase instances for Dagger by holding one Provider per dependency and
 * resolving them only when an instance is requested. The constructor and create only store
 * providers, get asks each provider for its value and passes the results to newInstance, and
 * newInstance calls the use case constructor directly. Dependencies are therefore looked up at
 * each get call, not when the factory is built, so each provider must be able to supply its value
 * by then.
 */
package mx.garsanex.storage.voucher.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.voucher.data.VoucherRepository;

/**
 * Holds five providers in the same order as the use case constructor parameters: vouchers, user,
 * cart, location address, then the Base64 encoder.
 */
public final class GetUserVouchersUseCase_Factory implements Factory<GetUserVouchersUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory never triggers
   * creation of any repository or the encoder.
   */
  public GetUserVouchersUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public GetUserVouchersUseCase get() {
    // Calls every provider anew on each invocation and builds a new use case each time; whether
    // the repositories themselves are shared depends on how those providers are scoped.
    return newInstance(voucherRepositoryProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), locationAddressRepositoryProvider.get(), base64EncoderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static GetUserVouchersUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    return new GetUserVouchersUseCase_Factory(voucherRepositoryProvider, userRepositoryProvider, cartRepositoryProvider, locationAddressRepositoryProvider, base64EncoderProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case without providers; the
   * arguments go to the constructor positionally, so the order must match.
   */
  public static GetUserVouchersUseCase newInstance(VoucherRepository voucherRepository,
      UserRepository userRepository, CartRepository cartRepository,
      LocationAddressRepository locationAddressRepository, Base64Encoder base64Encoder) {
    return new GetUserVouchersUseCase(voucherRepository, userRepository, cartRepository, locationAddressRepository, base64Encoder);
  }
}
