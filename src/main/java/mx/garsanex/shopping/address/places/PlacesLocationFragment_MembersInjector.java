/*
 * Sets the PlacesLocationViewModel factory field of an existing PlacesLocationFragment from one
 * provider held since construction; the PlacesLocationActivity, PlaceDetailFragment and
 * PlaceMapFragment injectors take a provider of the same factory type.
 */
package mx.garsanex.shopping.address.places;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesLocationFragment_MembersInjector implements MembersInjector<PlacesLocationFragment> {
  private final Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider;

  public PlacesLocationFragment_MembersInjector(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    this.locationViewModelProviderFactoryProvider = locationViewModelProviderFactoryProvider;
  }

  // Returns a new injector on every call over the given provider.
  public static MembersInjector<PlacesLocationFragment> create(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    return new PlacesLocationFragment_MembersInjector(locationViewModelProviderFactoryProvider);
  }

  // Resolves the provider once per call and passes the result straight to the static setter; a
  // null fragment throws only after that get() has run.
  @Override
  public void injectMembers(PlacesLocationFragment instance) {
    injectLocationViewModelProviderFactory(instance, locationViewModelProviderFactoryProvider.get());
  }

  // Plain assignment, callable on its own; a later call replaces the earlier factory.
  public static void injectLocationViewModelProviderFactory(PlacesLocationFragment instance, ViewModelProviderFactory<PlacesLocationViewModel> locationViewModelProviderFactory) {
    instance.locationViewModelProviderFactory = locationViewModelProviderFactory;
  }
}
