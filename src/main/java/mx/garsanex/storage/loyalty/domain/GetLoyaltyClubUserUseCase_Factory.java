/*
 * Supplies GetLoyaltyClubUserUseCase objects to the dependency graph from four repository
 * providers. create() stores the providers when the graph is built. Each get() pulls one user,
 * location address, loyalty and referral repository and passes them to newInstance, which calls
 * the use case constructor. Callers that already hold the repositories can call newInstance
 * directly. The factory keeps no cache, so whether instances are shared depends only on how the
 * providers are scoped.
 */
package mx.garsanex.storage.loyalty.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.referral.data.ReferralRepository;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;

public final class GetLoyaltyClubUserUseCase_Factory implements Factory<GetLoyaltyClubUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationAddressRepository> locationAddressRepositoryProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  public GetLoyaltyClubUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationAddressRepositoryProvider = locationAddressRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public GetLoyaltyClubUserUseCase get() {
    // The providers are queried in constructor-argument order on every call. If a provider throws,
    // the exception leaves get() and no use case is built.
    return newInstance(userRepositoryProvider.get(), locationAddressRepositoryProvider.get(), loyaltyRepositoryProvider.get(), referralRepositoryProvider.get());
  }

  /**
   * Only stores the providers. No repository is resolved until get() runs.
   */
  public static GetLoyaltyClubUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationAddressRepository> locationAddressRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new GetLoyaltyClubUserUseCase_Factory(userRepositoryProvider, locationAddressRepositoryProvider, loyaltyRepositoryProvider, referralRepositoryProvider);
  }

  /**
   * The argument order must match the use case constructor. The four parameter types all differ,
   * so a swapped argument fails to compile rather than miswiring silently.
   */
  public static GetLoyaltyClubUserUseCase newInstance(UserRepository userRepository, LocationAddressRepository locationAddressRepository, LoyaltyRepository loyaltyRepository, ReferralRepository referralRepository) {
    return new GetLoyaltyClubUserUseCase(userRepository, locationAddressRepository, loyaltyRepository, referralRepository);
  }
}
