package mx.garsanex.account.user.orders.reschedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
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
public final class ConfirmRescheduleViewModel_Factory implements Factory<ConfirmRescheduleViewModel> {
  private final Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public ConfirmRescheduleViewModel_Factory(Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getRescheduleDeliveryDatesUseCaseProvider = getRescheduleDeliveryDatesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ConfirmRescheduleViewModel get() {
    return newInstance(getRescheduleDeliveryDatesUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ConfirmRescheduleViewModel_Factory create(Provider<GetRescheduleDeliveryDatesUseCase> getRescheduleDeliveryDatesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ConfirmRescheduleViewModel_Factory(getRescheduleDeliveryDatesUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static ConfirmRescheduleViewModel newInstance(GetRescheduleDeliveryDatesUseCase getRescheduleDeliveryDatesUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new ConfirmRescheduleViewModel(getRescheduleDeliveryDatesUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
