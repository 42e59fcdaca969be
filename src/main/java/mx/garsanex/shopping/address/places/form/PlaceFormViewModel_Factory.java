/*
 * Creates PlaceFormViewModel instances from configuration, an address-adding use case, a
 * PlaceFormExceptionHandler, a user use case and coroutine dispatchers. Each is a provider fixed
 * at construction, and get() resolves all five and hands them to the static newInstance, which
 * calls the view model constructor in the same order. When the handler provider is a
 * PlaceFormExceptionHandler_Factory, whose get() makes a new handler per call, each view model
 * receives its own handler.
 */
package mx.garsanex.shopping.address.places.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.address.domain.AddAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFormViewModel_Factory implements Factory<PlaceFormViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  // Supplies the form's exception handler; the handler type takes no constructor arguments, as its
  // factory's newInstance shows.
  private final Provider<PlaceFormExceptionHandler> placeFormExceptionHandlerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public PlaceFormViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<PlaceFormExceptionHandler> placeFormExceptionHandlerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.placeFormExceptionHandlerProvider = placeFormExceptionHandlerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Five get() calls per view model, so building three view models resolves fifteen values; a
  // provider that throws stops the ones after it in argument order.
  @Override
  public PlaceFormViewModel get() {
    return newInstance(configurationProvider.get(), addAddressUseCaseProvider.get(), placeFormExceptionHandlerProvider.get(), getUserUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Returns a new factory on every call over the five given providers.
  public static PlaceFormViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<PlaceFormExceptionHandler> placeFormExceptionHandlerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new PlaceFormViewModel_Factory(configurationProvider, addAddressUseCaseProvider, placeFormExceptionHandlerProvider, getUserUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Public builder taking resolved dependencies, usable without providers; no null checks are made
  // here.
  public static PlaceFormViewModel newInstance(ConfigurationProvider configurationProvider,
      AddAddressUseCase addAddressUseCase,
      PlaceFormExceptionHandler placeFormExceptionHandler,
      GetUserUseCase getUserUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new PlaceFormViewModel(configurationProvider, addAddressUseCase, placeFormExceptionHandler, getUserUseCase, coroutinesDispatchers);
  }
}
