/*
 * Builds ZipCodeViewModel instances from eight providers, including one for
 * ZipCodeExceptionHandler, a type this package also has a factory for. The constructor and create
 * only store providers. get() queries all eight left to right, in constructor order, and hands the
 * results to newInstance, the only place that calls the ZipCodeViewModel constructor. Each get()
 * returns a new view model; whether it shares dependencies with other view models is up to the
 * providers.
 */
package mx.garsanex.android.zipcode.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZipCodeViewModel_Factory implements Factory<ZipCodeViewModel> {
  // This is a Provider of ConfigurationProvider: calling get() on it yields the
  // ConfigurationProvider object that the view model receives.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  // Whether each view model gets its own handler depends on the provider bound here;
  // ZipCodeExceptionHandler_Factory.get() would create a new handler per call.
  private final Provider<ZipCodeExceptionHandler> zipCodeExceptionHandlerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Stores the eight providers without calling or null-checking them, so a null only surfaces when
  // get() dereferences it.
  public ZipCodeViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ZipCodeExceptionHandler> zipCodeExceptionHandlerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.validZipCodeUseCaseProvider = validZipCodeUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.zipCodeExceptionHandlerProvider = zipCodeExceptionHandlerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // If any provider throws, the providers after it are not called and no view model is created.
  @Override
  public ZipCodeViewModel get() {
    return newInstance(configurationProvider.get(), getUserInformationUseCaseProvider.get(), validZipCodeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), zipCodeExceptionHandlerProvider.get(), getUserUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static equivalent of the constructor; each call makes a new factory.
  public static ZipCodeViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ZipCodeExceptionHandler> zipCodeExceptionHandlerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ZipCodeViewModel_Factory(configurationProvider, getUserInformationUseCaseProvider, validZipCodeUseCaseProvider, locationAddressUseCaseProvider, zipCodeExceptionHandlerProvider, getUserUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Builds a view model from dependencies the caller already holds. The parameter order mirrors
  // the ZipCodeViewModel constructor, with the configuration first, unlike
  // WebViewViewModel_Factory, where it comes near the end.
  public static ZipCodeViewModel newInstance(ConfigurationProvider configurationProvider,
      IGetUserInformationUseCase getUserInformationUseCase,
      ValidZipCodeUseCase validZipCodeUseCase, LocationAddressUseCase locationAddressUseCase,
      ZipCodeExceptionHandler zipCodeExceptionHandler, GetUserUseCase getUserUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new ZipCodeViewModel(configurationProvider, getUserInformationUseCase, validZipCodeUseCase, locationAddressUseCase, zipCodeExceptionHandler, getUserUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
