/*
 * Sets the single PlacesLocationViewModel factory field on an existing PlacesLocationActivity,
 * taking the value from a provider fixed at construction each time injectMembers runs.
 */
package mx.garsanex.shopping.address.places;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesLocationActivity_MembersInjector implements MembersInjector<PlacesLocationActivity> {
  private final Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider;

  public PlacesLocationActivity_MembersInjector(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    this.locationViewModelProviderFactoryProvider = locationViewModelProviderFactoryProvider;
  }

  // Returns a new injector on every call over the given provider.
  public static MembersInjector<PlacesLocationActivity> create(Provider<ViewModelProviderFactory<PlacesLocationViewModel>> locationViewModelProviderFactoryProvider) {
    return new PlacesLocationActivity_MembersInjector(locationViewModelProviderFactoryProvider);
  }

  // One get() per injection, so injecting the same activity twice queries the provider twice and
  // replaces the first factory with the second.
  @Override
  public void injectMembers(PlacesLocationActivity instance) {
    injectLocationViewModelProviderFactory(instance, locationViewModelProviderFactoryProvider.get());
  }

  // Writes the field directly, so it works without an injector instance and overwrites any earlier
  // value.
  public static void injectLocationViewModelProviderFactory(PlacesLocationActivity instance, ViewModelProviderFactory<PlacesLocationViewModel> locationViewModelProviderFactory) {
    instance.locationViewModelProviderFactory = locationViewModelProviderFactory;
  }
}
