/*
 * Builds the auth.authAs.viewModel OnBoardingViewModel from ten dependencies held as providers.
 * get() resolves each provider at call time, in the order the fields are declared, and forwards
 * the values to newInstance. newInstance then calls the view model constructor positionally.
 * create stores the same providers as the constructor does, and newInstance serves callers who
 * already hold the dependencies.
 */
package mx.garsanex.onboarding.auth.authAs.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase;
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  /**
   * The ten provider fields are read only by get(). Each field lines up with one view model
   * constructor parameter in the same position.
   */
  private final Provider<SiftUseCase> siftUseCaseProvider;

  private final Provider<BrazeUseCase> brazeUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<StoreUserUseCase> storeUserUseCaseProvider;

  private final Provider<ILoginUseCase> loginUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<IGetConfigurationUseCase> getConfigurationUseCaseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Storing the providers resolves nothing. A dependency that cannot be built fails only when
   * get() is called.
   */
  public OnBoardingViewModel_Factory(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetConfigurationUseCase> getConfigurationUseCaseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.storeUserUseCaseProvider = storeUserUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.getConfigurationUseCaseCaseProvider = getConfigurationUseCaseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Every call resolves all ten providers again and constructs a new view model. Arguments are
    // evaluated left to right, so a provider that throws stops the rest from being queried and no
    // view model is built.
    return newInstance(siftUseCaseProvider.get(), brazeUseCaseProvider.get(), segmentIdentifierProvider.get(), storeUserUseCaseProvider.get(), loginUseCaseProvider.get(), analyticsUseCaseProvider.get(), locationAddressUseCaseProvider.get(), configurationProvider.get(), getConfigurationUseCaseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and simply delegates to it.
   */
  public static OnBoardingViewModel_Factory create(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<BrazeUseCase> brazeUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<StoreUserUseCase> storeUserUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetConfigurationUseCase> getConfigurationUseCaseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new OnBoardingViewModel_Factory(siftUseCaseProvider, brazeUseCaseProvider, segmentIdentifierProvider, storeUserUseCaseProvider, loginUseCaseProvider, analyticsUseCaseProvider, locationAddressUseCaseProvider, configurationProvider, getConfigurationUseCaseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Parameter order mirrors both the view model constructor and the argument list in get(). A new
   * constructor dependency needs a new provider field, a constructor and create parameter, a get()
   * argument and a parameter here as well.
   */
  public static OnBoardingViewModel newInstance(SiftUseCase siftUseCase, BrazeUseCase brazeUseCase,
      SegmentIdentifier identifier, StoreUserUseCase storeUserUseCase, ILoginUseCase loginUseCase, AnalyticsUseCase analyticsUseCase,
      LocationAddressUseCase locationAddressUseCase, ConfigurationProvider configurationProvider,
      IGetConfigurationUseCase getConfigurationUseCaseCase, CoroutinesDispatchers dispatchers) {
    // The SegmentIdentifier arrives as identifier and the configuration use case as
    // getConfigurationUseCaseCase. Only position, not name, links each value to its constructor
    // parameter.
    return new OnBoardingViewModel(siftUseCase, brazeUseCase, identifier, storeUserUseCase, loginUseCase, analyticsUseCase, locationAddressUseCase, configurationProvider, getConfigurationUseCaseCase, dispatchers);
  }
}
