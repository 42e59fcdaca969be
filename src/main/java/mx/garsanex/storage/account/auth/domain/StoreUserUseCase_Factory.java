/*
 * Builds StoreUserUseCase objects by resolving an AuthRepository and calling the use case's
 * constructor through newInstance.
 */
package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;

public final class StoreUserUseCase_Factory implements Factory<StoreUserUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public StoreUserUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public StoreUserUseCase get() {
    // Each call resolves the repository again and returns a new use case. No instance is cached
    // here.
    return newInstance(authRepositoryProvider.get());
  }

  public static StoreUserUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new StoreUserUseCase_Factory(authRepositoryProvider);
  }

  public static StoreUserUseCase newInstance(AuthRepository authRepository) {
    return new StoreUserUseCase(authRepository);
  }
}
