/*
 * Builds CheckoutPlaceViewModel instances from seven dependencies: configuration, user
 * information, location address, cart, address setting, analytics and coroutine dispatchers. Each
 * dependency is held as a javax.inject Provider fixed at construction. get() resolves all seven
 * and passes them to newInstance, which calls the view model constructor with the arguments in
 * that same order. newInstance is public and static, so a view model can also be built from ready
 * objects without any providers, and nothing is cached here, so every get() produces a new view
 * model.
 */
package mx.garsanex.shopping.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.shopping.address.domain.ISetAddressUseCase;
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutPlaceViewModel_Factory implements Factory<CheckoutPlaceViewModel> {
  // The seven provider types are all distinct, so a swapped argument in the constructor, get() or
  // newInstance fails to compile rather than wiring the wrong dependency.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ISetAddressUseCase> setAddressUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CheckoutPlaceViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ISetAddressUseCase> setAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.setAddressUseCaseProvider = setAddressUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Java evaluates the arguments left to right, configuration first and dispatchers last, so a
  // provider that throws stops construction before the later providers are queried and no view
  // model is made.
  @Override
  public CheckoutPlaceViewModel get() {
    return newInstance(configurationProvider.get(), getUserInformationUseCaseProvider.get(), locationAddressUseCaseProvider.get(), getCartUseCaseProvider.get(), setAddressUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static alternative to the constructor that wraps the same seven providers; it returns a new
  // factory on every call.
  public static CheckoutPlaceViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<IGetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ISetAddressUseCase> setAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutPlaceViewModel_Factory(configurationProvider, getUserInformationUseCaseProvider, locationAddressUseCaseProvider, getCartUseCaseProvider, setAddressUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Builds directly from already resolved dependencies, so callers holding the use cases can skip
  // providers entirely; no argument is checked for null here.
  public static CheckoutPlaceViewModel newInstance(ConfigurationProvider configurationProvider,
      IGetUserInformationUseCase getUserInformationUseCase,
      LocationAddressUseCase locationAddressUseCase,
      GetCartUseCase getCartUseCase,
      ISetAddressUseCase setAddressUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CheckoutPlaceViewModel(configurationProvider, getUserInformationUseCase, locationAddressUseCase, getCartUseCase, setAddressUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
