/*
 * Creates GetUserFlowUseCase objects for Dagger by resolving a UserRepository through the held
 * provider on each get() and passing it to the constructor.
 */
package mx.garsanex.storage.account.user.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;

public final class GetUserFlowUseCase_Factory implements Factory<GetUserFlowUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserFlowUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserFlowUseCase get() {
    // A fresh use case is built per call. The repository comes from whatever the provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserFlowUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserFlowUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider when a repository is already at hand.
   */
  public static GetUserFlowUseCase newInstance(UserRepository userRepository) {
    return new GetUserFlowUseCase(userRepository);
  }
}
