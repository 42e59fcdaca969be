/*
 * Creates a new GetPlacesUseCase on each get() call from a PlacesRepository and a UserRepository.
 * Both come from providers held since construction, and neither provider is asked for a value
 * until get() runs, so each call can receive whatever those providers return at that time.
 * newInstance is the single construction step used by get().
 */
package mx.garsanex.storage.places.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.places.data.PlacesRepository;

public final class GetPlacesUseCase_Factory implements Factory<GetPlacesUseCase> {
    private final Provider<PlacesRepository> placesRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public GetPlacesUseCase_Factory(Provider<PlacesRepository> placesRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider) {
        this.placesRepositoryProvider = placesRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetPlacesUseCase get() {
        // The repositories are requested places first, then user, matching the constructor's
        // parameter order.
        return newInstance(placesRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static GetPlacesUseCase_Factory create(
            Provider<PlacesRepository> placesRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new GetPlacesUseCase_Factory(placesRepositoryProvider, userRepositoryProvider);
    }

    public static GetPlacesUseCase newInstance(PlacesRepository placesRepository,
        UserRepository userRepository) {
        return new GetPlacesUseCase(placesRepository, userRepository);
    }
}
