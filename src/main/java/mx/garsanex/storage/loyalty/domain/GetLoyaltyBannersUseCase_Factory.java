/*
 * Dagger factory for GetLoyaltyBannersUseCase, which needs a UserRepository and a
 * LoyaltyRepository. get() takes one of each from its providers, user repository first, and hands
 * them to newInstance(), which calls the use case's constructor directly. create() only wraps the
 * two providers.
 */
package mx.garsanex.storage.loyalty.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;

public final class GetLoyaltyBannersUseCase_Factory implements Factory<GetLoyaltyBannersUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Like the user repository provider, it is read only inside get().
   */
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public GetLoyaltyBannersUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public GetLoyaltyBannersUseCase get() {
    // Each call builds a new use case, since newInstance always uses new; the repositories come
    // from the providers, which may or may not hand back shared instances.
    return newInstance(userRepositoryProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static GetLoyaltyBannersUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new GetLoyaltyBannersUseCase_Factory(userRepositoryProvider, loyaltyRepositoryProvider);
  }

  /**
   * The arguments are passed in the constructor's order: user repository, then loyalty repository.
   */
  public static GetLoyaltyBannersUseCase newInstance(UserRepository userRepository, LoyaltyRepository loyaltyRepository) {
    return new GetLoyaltyBannersUseCase(userRepository, loyaltyRepository);
  }
}
