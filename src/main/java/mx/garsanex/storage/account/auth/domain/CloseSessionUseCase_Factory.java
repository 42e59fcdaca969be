/*
 * Builds CloseSessionUseCase for Dagger from two providers, one for AuthRepository and one for
 * UserRepository. get resolves both and passes them to newInstance, which calls the constructor
 * directly; create is the static entry point the graph uses to wire the providers in.
 */
package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class CloseSessionUseCase_Factory implements Factory<CloseSessionUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CloseSessionUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CloseSessionUseCase get() {
    // The auth repository is resolved before the user repository, the same order as the
    // constructor's parameters.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CloseSessionUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CloseSessionUseCase_Factory(authRepositoryProvider, userRepositoryProvider);
  }

  public static CloseSessionUseCase newInstance(AuthRepository authRepository,
      UserRepository userRepository) {
    return new CloseSessionUseCase(authRepository, userRepository);
  }
}
