/*
 * Gives an existing PlaceDetailFragment its PlacesLocationViewModel factory, the same factory type
 * used by the places activity and fragment injectors, by reading one provider on each
 * injectMembers call and writing the fragment's field.
 */
package mx.garsanex.shopping.address.places.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.address.places.PlacesLocationViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceDetailFragment_MembersInjector implements MembersInjector<PlaceDetailFragment> {
  // Typed for PlacesLocationViewModel from the parent package rather than a detail-specific view
  // model, hence the import from mx.garsanex.shopping.address.places.
  private final Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider;

  public PlaceDetailFragment_MembersInjector(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    this.locationViewModelProviderFactoryProvider = locationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<PlaceDetailFragment> create(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    return new PlaceDetailFragment_MembersInjector(locationViewModelProviderFactoryProvider);
  }

  // Each call reads the provider again, so a repeated injection can replace the factory with a
  // different one.
  @Override
  public void injectMembers(PlaceDetailFragment instance) {
    injectLocationViewModelProviderFactory(instance, locationViewModelProviderFactoryProvider.get());
  }

  // Direct assignment with no checks; a later call replaces the earlier factory.
  public static void injectLocationViewModelProviderFactory(PlaceDetailFragment instance, ViewModelProviderFactory<PlacesLocationViewModel> locationViewModelProviderFactory) {
    instance.locationViewModelProviderFactory = locationViewModelProviderFactory;
  }
}
