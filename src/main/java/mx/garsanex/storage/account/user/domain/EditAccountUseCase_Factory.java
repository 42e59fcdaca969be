/*
 * Creates EditAccountUseCase objects for Dagger. get() takes a UserRepository from the held
 * provider and calls the use case's constructor with it.
 */
package mx.garsanex.storage.account.user.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;

public final class EditAccountUseCase_Factory implements Factory<EditAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditAccountUseCase get() {
    // Each call returns a new use case. Only the repository can be shared, depending on its
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static EditAccountUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new EditAccountUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no checkNotNullFromProvides check, unlike the
   * module-backed factories.
   */
  public static EditAccountUseCase newInstance(UserRepository userRepository) {
    return new EditAccountUseCase(userRepository);
  }
}
