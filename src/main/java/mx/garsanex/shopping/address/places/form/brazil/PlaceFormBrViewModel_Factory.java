/*
 * Creates PlaceFormBrViewModel instances from a GetPlacesUseCase, a ZipCodeExceptionHandler and
 * coroutine dispatchers, each held as a provider fixed at construction. get() resolves the three
 * and forwards them to the static newInstance, which calls the view model constructor; no instance
 * is cached, so every get() yields a new view model.
 */
package mx.garsanex.shopping.address.places.form.brazil;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.android.zipcode.ui.ZipCodeExceptionHandler;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.places.domain.GetPlacesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFormBrViewModel_Factory implements Factory<PlaceFormBrViewModel> {
  private final Provider<GetPlacesUseCase> getPlacesUseCaseProvider;

  // Error handling comes from ZipCodeExceptionHandler in the zip code UI package, not from the
  // PlaceFormExceptionHandler that PlaceFormViewModel receives.
  private final Provider<ZipCodeExceptionHandler> zipCodeExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public PlaceFormBrViewModel_Factory(Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<ZipCodeExceptionHandler> zipCodeExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getPlacesUseCaseProvider = getPlacesUseCaseProvider;
    this.zipCodeExceptionHandlerProvider = zipCodeExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Providers are asked left to right, so three view models mean nine get() calls and a throwing
  // provider skips those after it.
  @Override
  public PlaceFormBrViewModel get() {
    return newInstance(getPlacesUseCaseProvider.get(), zipCodeExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static PlaceFormBrViewModel_Factory create(Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<ZipCodeExceptionHandler> zipCodeExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new PlaceFormBrViewModel_Factory(getPlacesUseCaseProvider, zipCodeExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  // Builds from resolved dependencies without providers; arguments are passed on unchecked.
  public static PlaceFormBrViewModel newInstance(GetPlacesUseCase getPlacesUseCase,
      ZipCodeExceptionHandler zipCodeExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new PlaceFormBrViewModel(getPlacesUseCase, zipCodeExceptionHandler, coroutinesDispatchers);
  }
}
