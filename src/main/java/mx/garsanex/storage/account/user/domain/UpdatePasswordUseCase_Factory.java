/*
 * Creates UpdatePasswordUseCase objects for Dagger. get() resolves a UserRepository from the held
 * provider and passes it straight to the constructor.
 */
package mx.garsanex.storage.account.user.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;

public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    // Produces a new use case on each call. The repository instance depends on how its provider is
    // set up.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePasswordUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Usable without a provider when the caller already holds a repository.
   */
  public static UpdatePasswordUseCase newInstance(UserRepository userRepository) {
    return new UpdatePasswordUseCase(userRepository);
  }
}
