package mx.garsanex.account.user.orders.reschedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetRescheduleDeliveryDatesUseCase;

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
public final class RescheduleViewModel_Factory implements Factory<RescheduleViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public RescheduleViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getRescheduleDeliveryDatesUseCaseProvider = getRescheduleDeliveryDatesUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public RescheduleViewModel get() {
    return newInstance(configurationProvider.get(), getRescheduleDeliveryDatesUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static RescheduleViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new RescheduleViewModel_Factory(configurationProvider, getRescheduleDeliveryDatesUseCaseProvider, getLoyaltyClubUserUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static RescheduleViewModel newInstance(ConfigurationProvider configurationProvider,
      GetRescheduleDeliveryDatesUseCase getRescheduleDeliveryDatesUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new RescheduleViewModel(configurationProvider, getRescheduleDeliveryDatesUseCase, getLoyaltyClubUserUseCase, coroutinesDispatchers);
  }
}
