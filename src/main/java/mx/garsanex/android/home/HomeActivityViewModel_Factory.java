/*
 * Produces HomeActivityViewModel instances from eight dependency providers, one for each
 * constructor argument. create() builds the factory from those providers. get() resolves all eight
 * providers on every call and passes the results to newInstance(), which holds the single
 * constructor call. Callers that already have resolved values can call newInstance() directly and
 * skip the providers. The order of parameters in the constructor, create(), get() and
 * newInstance() must stay aligned with the HomeActivityViewModel constructor. Because all eight
 * types are distinct, a swapped argument fails to compile rather than binding the wrong object.
 */
package mx.garsanex.android.home;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.di.MmpConfigProvider;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  /**
   * There is one final provider per view-model constructor parameter, kept in constructor order.
   * Each is set once by the constructor and only read afterwards.
   */
  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<MmpConfigProvider> mmpConfigProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public HomeActivityViewModel_Factory(Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
                                   Provider<ToggleUseCase> toggleUseCaseProvider,
                                   Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
                                   Provider<SegmentIdentifier> segmentIdentifierProvider,
                                   Provider<MmpConfigProvider> mmpConfigProvider,
                                   Provider<AnalyticsUseCase> analyticsUseCaseProvider,
                                   Provider<SharedPreferences> sharedPreferencesProvider,
                                   Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.mmpConfigProvider = mmpConfigProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The factory holds no cached view model, and every call resolves all eight providers in
    // argument order. Whether two view models share a dependency therefore depends only on how
    // each provider is scoped. An exception from any provider aborts the call before the view
    // model is constructed.
    return newInstance(locationAddressUseCaseProvider.get(), toggleUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), segmentIdentifierProvider.get(), mmpConfigProvider.get(), analyticsUseCaseProvider.get(), sharedPreferencesProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * This gives the same result as the public constructor; it lets the object graph build the
   * factory without calling the constructor directly.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<MmpConfigProvider> mmpConfigProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new HomeActivityViewModel_Factory(locationAddressUseCaseProvider, toggleUseCaseProvider, getUserFlowUseCaseProvider, segmentIdentifierProvider, mmpConfigProvider, analyticsUseCaseProvider, sharedPreferencesProvider, coroutinesDispatchersProvider);
  }

  /**
   * The single place where the view model's constructor is called, with already-resolved values.
   * get() and any direct caller therefore build it the same way.
   */
  public static HomeActivityViewModel newInstance(LocationAddressUseCase locationAddressUseCase,
      ToggleUseCase toggleUseCase, GetUserFlowUseCase getUserFlowUseCase,
      SegmentIdentifier segmentIdentifier, MmpConfigProvider mmpConfigProvider,
      AnalyticsUseCase analyticsUseCase, SharedPreferences sharedPreferences,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new HomeActivityViewModel(locationAddressUseCase, toggleUseCase, getUserFlowUseCase, segmentIdentifier, mmpConfigProvider, analyticsUseCase, sharedPreferences, coroutinesDispatchers);
  }
}
