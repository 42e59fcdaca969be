/*
 * Builds ChangePasswordUseCase for Dagger from an AuthRepository provider. Each call to get takes
 * the repository from the provider and passes it to newInstance, so a new use case is made per
 * call unless a scope wraps this factory.
 */
package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(authRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(AuthRepository authRepository) {
    return new ChangePasswordUseCase(authRepository);
  }
}
