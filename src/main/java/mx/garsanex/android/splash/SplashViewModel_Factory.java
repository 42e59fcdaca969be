/*
 * Builds SplashViewModel instances for Dagger from eleven providers, among them the Braze SDK
 * instance, SharedPreferences and coroutine dispatchers alongside the app's use cases. The
 * constructor and create only store the providers. get resolves them and passes the objects to
 * newInstance, which calls the view model constructor. newInstance can also be called with objects
 * that are already built.
 */
package mx.garsanex.android.splash;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.braze.Braze;
import mx.garsanex.analytics.di.MmpConfigProvider;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.mobile.features.mmp.domain.IGetMmpConfigurationUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<IGetMmpConfigurationUseCase> getMmpConfigurationUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  /**
   * The Braze SDK object arrives through the binding graph in the same way as the use cases.
   */
  private final Provider<Braze> brazeProvider;

  /**
   * Not to be confused with configurationProvider: this field wraps MmpConfigProvider, and
   * newInstance reuses the name for the unwrapped object.
   */
  private final Provider<MmpConfigProvider> mmpConfigurationProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  /**
   * This is the only Android platform type among the dependencies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * The providers are kept unresolved, so building the factory creates none of the eleven
   * dependencies.
   */
  public SplashViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<IGetMmpConfigurationUseCase> getMmpConfigurationUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<Braze> brazeProvider,
      Provider<MmpConfigProvider> mmpConfigurationProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.getMmpConfigurationUseCaseProvider = getMmpConfigurationUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.brazeProvider = brazeProvider;
    this.mmpConfigurationProvider = mmpConfigurationProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call resolves all eleven providers left to right and builds a new view model, caching
    // nothing. Suppose brazeProvider, seventh in line, throws. The six before it have already been
    // resolved, the last four are never asked, and no view model results.
    return newInstance(configurationProvider.get(), getUserUseCaseProvider.get(), locationAddressUseCaseProvider.get(), getMmpConfigurationUseCaseProvider.get(), toggleUseCaseProvider.get(), segmentIdentifierProvider.get(), brazeProvider.get(), mmpConfigurationProvider.get(), featureFlagUseCaseProvider.get(), sharedPreferencesProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Does only what the constructor does, returning the concrete factory type.
   */
  public static SplashViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<IGetMmpConfigurationUseCase> getMmpConfigurationUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<Braze> brazeProvider,
      Provider<MmpConfigProvider> mmpConfigurationProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SplashViewModel_Factory(configurationProvider, getUserUseCaseProvider, locationAddressUseCaseProvider, getMmpConfigurationUseCaseProvider, toggleUseCaseProvider, segmentIdentifierProvider, brazeProvider, mmpConfigurationProvider, featureFlagUseCaseProvider, sharedPreferencesProvider, coroutinesDispatchersProvider);
  }

  /**
   * Lets callers pass already built dependencies and skip the providers.
   */
  public static SplashViewModel newInstance(
      ConfigurationProvider configurationProvider,
      GetUserUseCase getUserUseCase,
      LocationAddressUseCase locationAddressUseCase,
      IGetMmpConfigurationUseCase getMmpConfigurationUseCase,
      ToggleUseCase toggleUseCase,
      SegmentIdentifier segmentIdentifier,
      Braze braze,
      MmpConfigProvider mmpConfigurationProvider,
      FeatureFlagUseCase featureFlagUseCase,
      SharedPreferences sharedPreferences,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Takes eleven positional arguments. Their order here, in the constructor, in create and in
    // get must stay aligned, so a new dependency goes in at the same index in all four.
    return new SplashViewModel(configurationProvider, getUserUseCase, locationAddressUseCase, getMmpConfigurationUseCase, toggleUseCase, segmentIdentifier, braze, mmpConfigurationProvider, featureFlagUseCase, sharedPreferences, coroutinesDispatchers);
  }
}
