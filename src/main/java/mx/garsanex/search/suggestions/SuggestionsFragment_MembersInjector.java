/*
 * Fills the two view-model factory fields of a SuggestionsFragment once the fragment exists.
 * injectMembers asks each stored Provider for one factory at call time and assigns it through the
 * matching static setter, suggestions first and maturation second. A failure in the second
 * provider leaves the first field already assigned. Both setters write the fragment's fields
 * directly, so those fields must stay reachable from this package.
 */
package mx.garsanex.search.suggestions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class SuggestionsFragment_MembersInjector implements MembersInjector<SuggestionsFragment> {
  /**
   * With no import for it, SuggestionsViewModel here resolves to the class in this same package,
   * so the fragment's field must be typed to that class and not to a same-named one elsewhere.
   */
  private final Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  public SuggestionsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<SuggestionsFragment> create(
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    return new SuggestionsFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestionsFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SuggestionsFragment instance,
      ViewModelProviderFactory<SuggestionsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(SuggestionsFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }
}
