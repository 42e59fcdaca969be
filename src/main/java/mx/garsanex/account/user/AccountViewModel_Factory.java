package mx.garsanex.account.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public AccountViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getCustomerSupportInfoUseCaseProvider = getCustomerSupportInfoUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getCustomerSupportInfoUseCaseProvider.get(), configurationProvider.get(), featureFlagUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new AccountViewModel_Factory(getUserUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getCustomerSupportInfoUseCaseProvider, configurationProvider, featureFlagUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static AccountViewModel newInstance(GetUserUseCase getUserUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetCustomerSupportInfoUseCase getCustomerSupportInfoUseCase,
      ConfigurationProvider configurationProvider, FeatureFlagUseCase featureFlagUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new AccountViewModel(getUserUseCase, getLoyaltyClubUserUseCase, getCustomerSupportInfoUseCase, configurationProvider, featureFlagUseCase, coroutinesDispatchers);
  }
}
