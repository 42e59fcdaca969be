/*
 * Builds AddProductsUseCase objects for Dagger from five injected providers: a CartRepository, an
 * ICartRepository, a UserRepository, a SegmentIdentifier and a Base64Encoder. create only wraps
 * the providers without resolving them. get pulls one value from each provider at call time and
 * passes them to newInstance, which calls the constructor directly.
 */
package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class AddProductsUseCase_Factory implements Factory<AddProductsUseCase> {
  /**
   * The local and remote cart sources are held as two distinct types, CartRepository and
   * ICartRepository, so they cannot be swapped by mistake in the constructor call.
   */
  private final Provider<CartRepository> cartLocalRepositoryProvider;

  private final Provider<ICartRepository> cartRemoteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  public AddProductsUseCase_Factory(Provider<CartRepository> cartLocalRepositoryProvider,
      Provider<ICartRepository> cartRemoteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.cartRemoteRepositoryProvider = cartRemoteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public AddProductsUseCase get() {
    // Providers are read on every call in constructor parameter order, so each use case gets
    // whatever instances the providers return at that moment, and nothing is cached here.
    return newInstance(cartLocalRepositoryProvider.get(), cartRemoteRepositoryProvider.get(), userRepositoryProvider.get(), segmentIdentifierProvider.get(), base64EncoderProvider.get());
  }

  public static AddProductsUseCase_Factory create(
      Provider<CartRepository> cartLocalRepositoryProvider,
      Provider<ICartRepository> cartRemoteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    return new AddProductsUseCase_Factory(cartLocalRepositoryProvider, cartRemoteRepositoryProvider, userRepositoryProvider, segmentIdentifierProvider, base64EncoderProvider);
  }

  /**
   * Takes already resolved instances, so it can be called without any provider; the argument order
   * must match the AddProductsUseCase constructor.
   */
  public static AddProductsUseCase newInstance(CartRepository cartLocalRepository,
      ICartRepository cartRemoteRepository, UserRepository userRepository,
      SegmentIdentifier segmentIdentifier, Base64Encoder base64Encoder) {
    return new AddProductsUseCase(cartLocalRepository, cartRemoteRepository, userRepository, segmentIdentifier, base64Encoder);
  }
}
