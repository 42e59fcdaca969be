/*
 * Creates PlacesLocationViewModel instances from GetPlacesUseCase, GetPlaceUseCase,
 * ValidZipCodeUseCase and CoroutinesDispatchers, each held as a provider fixed at construction.
 * get() resolves the four providers and forwards them to the static newInstance, which calls the
 * view model constructor. Nothing is cached, so each get() yields a new view model.
 */
package mx.garsanex.shopping.address.places;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase;
import mx.garsanex.storage.places.domain.GetPlaceUseCase;
import mx.garsanex.storage.places.domain.GetPlacesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesLocationViewModel_Factory implements Factory<PlacesLocationViewModel> {
  // GetPlacesUseCase and GetPlaceUseCase differ by one letter but are separate types, so the
  // compiler rejects them if swapped in the constructor, get() or newInstance.
  private final Provider<GetPlacesUseCase> getPlacesUseCaseProvider;

  private final Provider<GetPlaceUseCase> getPlaceUseCaseProvider;

  private final Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public PlacesLocationViewModel_Factory(Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<GetPlaceUseCase> getPlaceUseCaseProvider,
      Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getPlacesUseCaseProvider = getPlacesUseCaseProvider;
    this.getPlaceUseCaseProvider = getPlaceUseCaseProvider;
    this.validZipCodeUseCaseProvider = validZipCodeUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Arguments are evaluated left to right, so if the GetPlacesUseCase provider throws, the other
  // three are never asked; two view models mean eight get() calls.
  @Override
  public PlacesLocationViewModel get() {
    return newInstance(getPlacesUseCaseProvider.get(), getPlaceUseCaseProvider.get(), validZipCodeUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static PlacesLocationViewModel_Factory create(Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<GetPlaceUseCase> getPlaceUseCaseProvider,
      Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new PlacesLocationViewModel_Factory(getPlacesUseCaseProvider, getPlaceUseCaseProvider, validZipCodeUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Lets callers build the view model from objects they already hold, bypassing providers; no null
  // checks are made.
  public static PlacesLocationViewModel newInstance(GetPlacesUseCase getPlacesUseCase,
      GetPlaceUseCase getPlaceUseCase,
      ValidZipCodeUseCase validZipCodeUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new PlacesLocationViewModel(getPlacesUseCase, getPlaceUseCase, validZipCodeUseCase, coroutinesDispatchers);
  }
}
