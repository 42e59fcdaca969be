package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;

/**
 * Builds ClearUserUseCase objects by resolving an AuthRepository and passing it to the use case's
 * constructor through newInstance.
 */
public final class ClearUserUseCase_Factory implements Factory<ClearUserUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ClearUserUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ClearUserUseCase get() {
    // Each get() asks the provider again and constructs a new use case. The factory keeps nothing.
    return newInstance(authRepositoryProvider.get());
  }

  public static ClearUserUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new ClearUserUseCase_Factory(authRepositoryProvider);
  }

  public static ClearUserUseCase newInstance(AuthRepository authRepository) {
    return new ClearUserUseCase(authRepository);
  }
}
