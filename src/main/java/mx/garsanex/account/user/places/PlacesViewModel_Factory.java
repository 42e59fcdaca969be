package mx.garsanex.account.user.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase;
import mx.garsanex.storage.account.address.domain.DeleteAddressUseCase;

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
public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public PlacesViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public PlacesViewModel get() {
    return newInstance(configurationProvider.get(), getUserInformationUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static PlacesViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new PlacesViewModel_Factory(configurationProvider, getUserInformationUseCaseProvider, deleteAddressUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static PlacesViewModel newInstance(ConfigurationProvider configurationProvider,
      IGetUserInformationUseCase getUserInformationUseCase,
      DeleteAddressUseCase deleteAddressUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new PlacesViewModel(configurationProvider, getUserInformationUseCase, deleteAddressUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
