/*
 * Builds RecoverAccountUseCase for Dagger from an AuthRepository provider. get resolves the
 * repository on each call and passes it to newInstance; create wraps a provider in a new factory,
 * and newInstance can be used on its own when a repository is already at hand.
 */
package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;

public final class RecoverAccountUseCase_Factory implements Factory<RecoverAccountUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RecoverAccountUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RecoverAccountUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RecoverAccountUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RecoverAccountUseCase_Factory(authRepositoryProvider);
  }

  public static RecoverAccountUseCase newInstance(AuthRepository authRepository) {
    return new RecoverAccountUseCase(authRepository);
  }
}
