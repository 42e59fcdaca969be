/*
 * Gives an existing PlaceMapFragment its PlacesLocationViewModel factory by reading one provider,
 * held since construction, on every injectMembers call and assigning the result to the fragment's
 * field.
 */
package mx.garsanex.shopping.address.places.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.address.places.PlacesLocationViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceMapFragment_MembersInjector implements MembersInjector<PlaceMapFragment> {
  // Same factory type that the places activity, places fragment and detail fragment injectors
  // take.
  private final Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider;

  public PlaceMapFragment_MembersInjector(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    this.locationViewModelProviderFactoryProvider = locationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<PlaceMapFragment> create(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    return new PlaceMapFragment_MembersInjector(locationViewModelProviderFactoryProvider);
  }

  // Each call queries the provider again; whether repeated calls yield one shared factory or new
  // ones depends on that provider.
  @Override
  public void injectMembers(PlaceMapFragment instance) {
    injectLocationViewModelProviderFactory(instance, locationViewModelProviderFactoryProvider.get());
  }

  // Direct assignment, usable without an injector; it overwrites any earlier factory and accepts
  // null.
  public static void injectLocationViewModelProviderFactory(PlaceMapFragment instance, ViewModelProviderFactory<PlacesLocationViewModel> locationViewModelProviderFactory) {
    instance.locationViewModelProviderFactory = locationViewModelProviderFactory;
  }
}
