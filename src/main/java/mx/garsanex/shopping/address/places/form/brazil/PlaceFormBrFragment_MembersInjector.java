/*
 * Fills two factory fields of an existing PlaceFormBrFragment: one for PlaceFormBrViewModel and
 * one for PlaceFormViewModel from the parent form package. Both come from providers fixed at
 * construction, and injectMembers reads each once per call and writes it through a public static
 * setter that can also be used alone.
 */
package mx.garsanex.shopping.address.places.form.brazil;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.address.places.form.PlaceFormViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFormBrFragment_MembersInjector implements MembersInjector<PlaceFormBrFragment> {
  private final Provider<ViewModelProviderFactory<PlaceFormBrViewModel>> viewModelProviderFactoryProvider;

  // Typed for PlaceFormViewModel, so this fragment receives the same factory type that
  // PlaceFormFragment gets, alongside its own PlaceFormBrViewModel factory.
  private final Provider<ViewModelProviderFactory<PlaceFormViewModel>> placeFormViewModelProviderFactoryProvider;

  public PlaceFormBrFragment_MembersInjector(Provider<ViewModelProviderFactory<PlaceFormBrViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<PlaceFormViewModel>> placeFormViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.placeFormViewModelProviderFactoryProvider = placeFormViewModelProviderFactoryProvider;
  }

  public static MembersInjector<PlaceFormBrFragment> create(Provider<ViewModelProviderFactory<PlaceFormBrViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<PlaceFormViewModel>> placeFormViewModelProviderFactoryProvider) {
    return new PlaceFormBrFragment_MembersInjector(viewModelProviderFactoryProvider, placeFormViewModelProviderFactoryProvider);
  }

  // Writes the PlaceFormBrViewModel factory first, then the PlaceFormViewModel one; repeating the
  // injection fetches both again and replaces the old values.
  @Override
  public void injectMembers(PlaceFormBrFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectPlaceFormViewModelProviderFactory(instance, placeFormViewModelProviderFactoryProvider.get());
  }

  // Assigns without checks, so passing null clears the field.
  public static void injectViewModelProviderFactory(PlaceFormBrFragment instance, ViewModelProviderFactory<PlaceFormBrViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // Sets only the shared form factory, leaving the PlaceFormBrViewModel factory as it was.
  public static void injectPlaceFormViewModelProviderFactory(PlaceFormBrFragment instance, ViewModelProviderFactory<PlaceFormViewModel> placeFormViewModelProviderFactory) {
    instance.placeFormViewModelProviderFactory = placeFormViewModelProviderFactory;
  }
}
