/*
 * Creates a new GetPlaceUseCase on each get() call, using a PlacesRepository taken from the stored
 * provider at that moment; newInstance is the shared construction step that callers with a
 * repository already at hand can use directly.
 */
package mx.garsanex.storage.places.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.places.data.PlacesRepository;

public final class GetPlaceUseCase_Factory implements Factory<GetPlaceUseCase> {
    private final Provider<PlacesRepository> placesRepositoryProvider;

    public GetPlaceUseCase_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
        this.placesRepositoryProvider = placesRepositoryProvider;
    }

    @Override
    public GetPlaceUseCase get() {
        return newInstance(placesRepositoryProvider.get());
    }

    /**
     * Wraps the given provider without calling it, so no repository is requested until get() runs.
     */
    public static GetPlaceUseCase_Factory create(
            Provider<PlacesRepository> placesRepositoryProvider) {
        return new GetPlaceUseCase_Factory(placesRepositoryProvider);
    }

    public static GetPlaceUseCase newInstance(PlacesRepository placesRepository) {
        return new GetPlaceUseCase(placesRepository);
    }
}
