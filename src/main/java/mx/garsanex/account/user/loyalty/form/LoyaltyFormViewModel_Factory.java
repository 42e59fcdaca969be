package mx.garsanex.account.user.loyalty.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.user.loyalty.form.domain.IGetLoyaltyFormUseCase;
import mx.garsanex.mobile.features.user.loyalty.form.domain.ISaveLoyaltyFormUseCase;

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
public final class LoyaltyFormViewModel_Factory implements Factory<LoyaltyFormViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<IGetLoyaltyFormUseCase> getLoyaltyFormUseCaseProvider;

  private final Provider<ISaveLoyaltyFormUseCase> saveLoyaltyFormUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public LoyaltyFormViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<IGetLoyaltyFormUseCase> getLoyaltyFormUseCaseProvider,
      Provider<ISaveLoyaltyFormUseCase> saveLoyaltyFormUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.getLoyaltyFormUseCaseProvider = getLoyaltyFormUseCaseProvider;
    this.saveLoyaltyFormUseCaseProvider = saveLoyaltyFormUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public LoyaltyFormViewModel get() {
    return newInstance(configurationProvider.get(), analyticsUseCaseProvider.get(), getLoyaltyFormUseCaseProvider.get(), saveLoyaltyFormUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static LoyaltyFormViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<IGetLoyaltyFormUseCase> getLoyaltyFormUseCaseProvider,
      Provider<ISaveLoyaltyFormUseCase> saveLoyaltyFormUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new LoyaltyFormViewModel_Factory(configurationProvider, analyticsUseCaseProvider, getLoyaltyFormUseCaseProvider, saveLoyaltyFormUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static LoyaltyFormViewModel newInstance(ConfigurationProvider configurationProvider,
      AnalyticsUseCase analyticsUseCase,
      IGetLoyaltyFormUseCase getLoyaltyFormUseCase,
      ISaveLoyaltyFormUseCase saveLoyaltyFormUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new LoyaltyFormViewModel(configurationProvider, analyticsUseCase, getLoyaltyFormUseCase, saveLoyaltyFormUseCase, coroutinesDispatchers);
  }
}
