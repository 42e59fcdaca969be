/*
 * Fills two view-model factory fields on a SuggestionsActivity after the activity exists.
 * injectMembers resolves the providers one at a time and assigns each through its static setter,
 * the suggestions factory first and the maturation one second. If the second provider throws, the
 * first field is already set. Either setter can also be called alone and touches only its own
 * field, which must stay reachable from this package.
 */
package mx.garsanex.search.suggestions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.suggestions.ui.SuggestionsViewModel;

public final class SuggestionsActivity_MembersInjector implements MembersInjector<SuggestionsActivity> {
  private final Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  public SuggestionsActivity_MembersInjector(
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<SuggestionsActivity> create(
      Provider<ViewModelProviderFactory<SuggestionsViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    return new SuggestionsActivity_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestionsActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SuggestionsActivity instance,
      ViewModelProviderFactory<SuggestionsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(SuggestionsActivity instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }
}
