/*
 * Builds SignInUseCase for Dagger from providers for AuthRepository and CartRepository. create
 * stores both providers in a new factory. Each call to get resolves them and passes them to
 * newInstance, which calls the constructor with the auth repository first and the cart repository
 * second.
 */
package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.cart.data.CartRepository;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public SignInUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    // Each call fetches both repositories from their providers, so whether they are shared
    // instances depends on how those providers are bound.
    return newInstance(authRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new SignInUseCase_Factory(authRepositoryProvider, cartRepositoryProvider);
  }

  public static SignInUseCase newInstance(AuthRepository authRepository,
      CartRepository cartRepository) {
    return new SignInUseCase(authRepository, cartRepository);
  }
}
