/*
 * Fills in a SuggestionsActivity's view-model factory after the activity already exists.
 * injectMembers asks the stored Provider for one ViewModelProviderFactory at call time and passes
 * it to the static setter, which writes the activity's field directly.
 */
package mx.garsanex.search.search.suggestions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class SuggestionsActivity_MembersInjector implements MembersInjector<SuggestionsActivity> {
  private final Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider;

  public SuggestionsActivity_MembersInjector(
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SuggestionsActivity> create(
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider) {
    return new SuggestionsActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestionsActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SuggestionsActivity instance,
      ViewModelProviderFactory<SuggestionsViewModel> viewModelProviderFactory) {
    // This is a plain field write, so viewModelProviderFactory on the activity must stay reachable
    // from this package; calling the setter on its own skips the provider entirely.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
